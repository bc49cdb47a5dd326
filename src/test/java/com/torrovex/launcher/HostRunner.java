/*
 * Runs the app by hand, step by step, from system properties. start() builds one intent from the
 * properties, registers launcher entries, and optionally starts a player, then builds each named
 * activity and applies the taps in order. After every step, follow() checks whether the current
 * activity started another. It answers picture picks, resolves implicit starts, pushes the current
 * activity onto below and builds the new one, or pops back once the current one has finished.
 * show() runs started services, gives background work time, and prints the result and any toast;
 * shoot() prints the view tree and saves a numbered PNG. shot and lastToast carry across all
 * steps.
 */
package com.torrovex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.os.Process;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.time.Duration;

/**
 * The host's part, not a test (surefire's default includes leave it out): starts the Launcher, or the activity
 * named by -Dstart.activity (several, comma-separated, are visited in turn; a quick-settings tile service shows
 * its tile) with the action of -Dstart.action and the string extras of -Dstart.extras (k=v,k2=v2; k:uris=a;b and
 * k:components=a;b give a list of Uris or ComponentNames), prints the window's view tree
 * and writes a screenshot (with -Dstart.data as the intent's data Uri); then taps the views named in -Dstart.taps
 * (id names, the app's or android's, in order; "long:id" long-presses, "id@2" takes the third view of that id, the
 * showing dialog's views first; "id=N" moves the slider in that view to N; a view without an id by its class's
 * simple name; a list's row gets an item click, one past the rows shown as after scrolling to it),
 * following any activity that a tap starts (the one left is paused, and resumed when it is back on top; back to the one below when it finishes), and prints the tree, any new toast and a screenshot after each tap
 * (and of the dialog on top, if one shows); a tap entry "+ms" lets that many milliseconds pass instead (an activity
 * started meanwhile is followed too), "back"
 * closes the activity and returns to the one it was started from. A picture pick is answered with the file of
 * -Dstart.pick (HostPicker). "start:<class>" leaves the screen (paused) and starts that activity. A checked box or switch is printed "(checked)".
 * -Dstart.player=<title>: a player plays that title, and the app's notification listener has access.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {HostWallpaperManager.class, HostMediaSessionManager.class})
public class HostRunner {
    // Numbers the screenshots across the whole run, from screen-0.png upward.
    private int shot;
    // The toast printed last, compared by identity so one toast is printed only once and not at
    // every later step.
    private Toast lastToast;
    /** The activities the current one was started from, the newest first ("back", or a finish, returns to it). */
    private final Deque<Activity> below = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // A missing start.action gives an intent with no action.
        Intent intent = new Intent(System.getProperty("start.action"));
        // An empty property splits into one empty string, which fits neither branch and is
        // skipped.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            // eq > 0 requires a non-empty key, so an entry such as "=v" or a bare "k" adds
            // nothing.
            String key = eq > 0 ? pair.substring(0, eq) : "";
            if (key.endsWith(":uris") || key.endsWith(":components")) { // a list extra, its items split at ';'
                ArrayList<Parcelable> items = new ArrayList<>();
                for (String item : pair.substring(eq + 1).split(";")) {
                    items.add(key.endsWith(":uris") ? Uri.parse(item) : ComponentName.unflattenFromString(item));
                }
                // The suffix is dropped from the key: "pics:uris=a;b" puts a two-item Uri list
                // under "pics".
                intent.putParcelableArrayListExtra(key.substring(0, key.lastIndexOf(':')), items);
            } else if (eq > 0) intent.putExtra(key, pair.substring(eq + 1));
        }
        if (!System.getProperty("start.data", "").isEmpty()) intent.setData(Uri.parse(System.getProperty("start.data")));
        installLauncherEntries();
        if (!System.getProperty("start.player", "").isEmpty()) HostMediaSessionManager.play(System.getProperty("start.player"));
        // Several names are visited in turn: the one before pauses and stops as the next opens, as on a device.
        ActivityController<? extends Activity> controller = null;
        // An empty start.activity splits into one empty name, which stands for the Launcher.
        for (String name : System.getProperty("start.activity", "").split(",")) {
            Class<?> cls = name.isEmpty() ? Launcher.class : Class.forName(name);
            if (TileService.class.isAssignableFrom(cls)) {
                showTile(cls.asSubclass(TileService.class));
                continue;
            }
            // The previous activity is paused and stopped before the next one is built, so only
            // one is resumed at a time.
            if (controller != null) controller.pause().stop();
            // Each activity gets its own copy of the intent, so changes one makes to it don't
            // reach the next.
            controller = Robolectric.buildActivity(cls.asSubclass(Activity.class), new Intent(intent)).setup();
            show(controller.get(), "start " + cls.getName());
        }
        if (controller == null) return;
        // Picks up any activity that the last one started during its own setup.
        Activity activity = follow(controller.get(), "hand-off");
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            // With nothing below, "back" falls through and is looked up like any other tap, as a
            // view id named back.
            if (tap.equals("back") && !below.isEmpty()) { // "back": close this activity, back to the one that started it
                activity.finish();
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                activity = below.pop();
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
                show(activity, "back");
                continue;
            }
            if (tap.startsWith("+")) { // "+ms": let that much time pass on the main looper
                // For example, "+500" runs 500 ms of posted delays. The screen is shown only when
                // follow stayed on the same activity, since follow already showed any new one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(tap.substring(1))));
                Activity next = follow(activity, "after " + tap.substring(1) + " ms");
                if (next == activity) show(activity, "after " + tap.substring(1) + " ms");
                activity = next;
                continue;
            }
            if (tap.startsWith("start:")) { // "start:<class>": this screen is left (paused) and that activity started
                // The left activity is paused but not pushed onto below, so a later "back" does
                // not return to it.
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                while (shadowOf(activity).getNextStartedActivity() != null) continue; // starts not followed are dropped
                // substring(6) skips "start:". The new activity is built without the run's intent
                // or extras.
                activity = Robolectric.buildActivity(Class.forName(tap.substring(6)).asSubclass(Activity.class)).setup().get();
                show(activity, tap);
                continue;
            }
            // Prefixes are removed in order: "long:", then "=N", then "@i". For example,
            // "long:grid@2" long-presses the third view with id grid, and "size=30" sets the
            // slider inside size to 30.
            boolean longPress = tap.startsWith("long:");
            String id = longPress ? tap.substring(5) : tap;
            int set = id.indexOf('='); // "id=N": moves the slider in that view to N
            int progress = set < 0 ? -1 : Integer.parseInt(id.substring(set + 1));
            if (set >= 0) id = id.substring(0, set);
            int at = id.indexOf('@');
            int index = at < 0 ? 0 : Integer.parseInt(id.substring(at + 1));
            String target = at < 0 ? id : id.substring(0, at);
            // The app's own id comes first and android's second. When neither exists, res stays 0
            // and find matches target as a class's simple name.
            int res = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
            if (res == 0) res = activity.getResources().getIdentifier(target, "id", "android");
            List<View> found = new ArrayList<>();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Dialog matches are collected first, so "@i" counts the showing dialog's views before
            // the activity's.
            if (dialog != null && dialog.isShowing()) find(dialog.getWindow().getDecorView(), res, target, found);
            find(activity.getWindow().getDecorView(), res, target, found);
            // A row past the rows a list shows is tapped as after scrolling to it.
            View last = found.isEmpty() ? null : found.get(found.size() - 1);
            // A list row is assumed when the index runs past the matches, the last match sits in
            // an AdapterView, and the tap is not a long press. The tap then goes to a row beyond
            // the ones shown.
            boolean belowList = found.size() <= index && !longPress && last != null && last.getParent() instanceof AdapterView;
            if (found.size() <= index && !belowList) {
                System.out.println("no view with id " + id);
                continue;
            }
            View view = belowList ? null : found.get(index);
            List<View> bars = new ArrayList<>();
            // The SeekBar is looked up by simple class name within the view's subtree. A subclass
            // with another name is not found, and the tap falls through to a click.
            if (progress >= 0 && view != null) find(view, 0, "SeekBar", bars);
            if (!bars.isEmpty()) ((SeekBar) bars.get(0)).setProgress(progress);
            else if (longPress) view.performLongClick();
            else if (belowList || view.getParent() instanceof AdapterView) { // a list's row: an item click, as a tap on it gives
                AdapterView<?> list = (AdapterView<?>) (belowList ? last : view).getParent();
                // Suppose the last shown row is at position 5 and there are 6 matches. Then index
                // 6 gives 5 + 6 − 6 + 1 = 6, the first row past the shown ones, and index 7 gives
                // 7.
                int position = belowList ? list.getPositionForView(last) + index - found.size() + 1 : list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else view.performClick();
            // Runs what the tap's handlers posted, so follow sees any activity they started.
            shadowOf(Looper.getMainLooper()).idle();
            Activity next = follow(activity, "tap " + id);
            if (next == activity) show(activity, "tap " + id);
            activity = next;
        }
        // What the program wrote into its files.
        for (File dir : new File[] {activity.getFilesDir(), activity.getExternalFilesDir(null)}) {
            list(dir, dir.getPath().length() + 1);
        }
    }

    // A path with no children array, such as a plain file, is printed with its length. Empty
    // directories print nothing. Math.min keeps the cut within a path shorter than cut.
    private static void list(File file, int cut) {
        File[] children = file.listFiles();
        if (children == null) {
            System.out.println("file: " + file.getPath().substring(Math.min(cut, file.getPath().length())) + " (" + file.length() + " bytes)");
            return;
        }
        for (File child : children) list(child, cut);
    }

    /** A quick-settings tile as the panel shows it: its service created and listening, the tile printed. */
    private static void showTile(Class<? extends TileService> cls) {
        TileService service = Robolectric.buildService(cls).create().get();
        service.onStartListening();
        shadowOf(Looper.getMainLooper()).idle();
        Tile tile = service.getQsTile();
        // The state is printed as a number, followed by a legend for the three values.
        System.out.println("== tile " + cls.getName() + ": state " + tile.getState()
                + " (0 unavailable, 1 inactive, 2 active), label \"" + tile.getLabel() + "\"");
    }

    /** As on a device, LauncherApps lists this app's own launcher entries (the host's lists none by itself). */
    public static void installLauncherEntries() throws Exception {
        // Each activity of this package that answers MAIN with the LAUNCHER category is wrapped
        // and added for this process's user.
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            LauncherActivityInfoInternal entry = new LauncherActivityInfoInternal(info.activityInfo,
                    new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle());
            shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                    ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app),
                            ClassParameter.from(LauncherActivityInfoInternal.class, entry)));
        }
    }

    /** Follows the activity that this one has started, if any, showing it; one that finished gives way to the one below it, as on a device. */
    private Activity follow(Activity activity, String step) throws Exception {
        // Idles first, so starts posted by the last step are recorded before the next one is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A picture pick is answered with the picture of -Dstart.pick, as the device's picker would.
        if (next != null && !System.getProperty("start.pick", "").isEmpty()
                && HostPicker.answer(activity, next, new File(System.getProperty("start.pick")))) {
            show(activity, step + ", picked " + System.getProperty("start.pick"));
            return follow(activity, step);
        }
        // An implicit start is given the class the package manager resolves. One that nothing
        // resolves keeps a null component and is treated as no start.
        if (next != null && next.getComponent() == null) { // an implicit start goes where the system resolves it
            ResolveInfo info = activity.getPackageManager().resolveActivity(next, 0);
            if (info != null) next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (next == null || next.getComponent() == null) {
            // The finished activity is paused once. Then below is popped until an activity that is
            // not finishing comes up. If every one is finishing, below empties and the finished
            // activity is returned.
            if (activity.isFinishing() && !below.isEmpty()) InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            while (activity.isFinishing() && !below.isEmpty()) {
                Activity back = below.pop();
                if (!back.isFinishing()) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnResume(back); // it comes back on top, resumed
                    show(activity, step);
                    show(back, "back to");
                    return back;
                }
            }
            return activity;
        }
        // The current activity is pushed before being paused, so a later finish or "back" returns
        // to it. The new one is built from the intent as sent.
        below.push(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity); // left for the new one, as on a device
        Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        show(started, step);
        return started;
    }

    private static void find(View view, int id, String name, List<View> found) {
        // Pre-order traversal that uses the id when it is non-zero, and the simple class name
        // otherwise. It keeps only views that are shown, so hidden matches never take an index.
        if ((id != 0 ? view.getId() == id : view.getClass().getSimpleName().equals(name)) && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, name, found);
        }
    }

    private void show(Activity activity, String step) throws Exception {
        // A service the program started runs, as on a device (the host only records the start).
        for (Intent service; (service = shadowOf(activity).getNextStartedService()) != null; ) {
            if (service.getComponent() != null) Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                    .asSubclass(Service.class), service).create().startCommand(0, 1);
        }
        // Background work (downloads, loads off the main thread) gets two seconds to post its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        // A finishing activity also gets its result code printed, and its result's extras when
        // there are any.
        if (activity.isFinishing()) {
            Intent data = shadowOf(activity).getResultIntent();
            System.out.println("result " + shadowOf(activity).getResultCode()
                    + (data == null || data.getExtras() == null ? "" : " " + data.getExtras()));
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        shoot(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top: " + dialog.getClass().getName());
            shoot(dialog.getWindow().getDecorView());
        }
    }

    private void shoot(View root) throws Exception {
        print(root, "");
        // The size is clamped to 1, because a view not yet laid out has a width or height of 0,
        // which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Defaults to target/screens, relative to the working directory, and creates the directory
        // when it is missing.
        File dir = new File(System.getProperty("start.out", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, "screen-" + (shot++) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    // Prints one line per view, two spaces deeper per level. Each line holds the class, the id's
    // entry name (or its number when it has no resource), any text in quotes, "(checked)", and
    // GONE or INVISIBLE.
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) line.append(" (checked)");
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
