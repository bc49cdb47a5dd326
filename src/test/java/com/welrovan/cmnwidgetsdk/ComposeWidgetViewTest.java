/*
 * Exercises ComposeWidgetView under Robolectric: where loadLayout finds a layout and in which
 * order of priority, how a downloaded music layer takes its title from the host's media session,
 * how gravity words are parsed, how the widget container is fitted to its span, how the battery
 * text follows the battery broadcast, and how unusable background names fall back to a transparent
 * drawable. The tests share the Robolectric application. Files written under its files folder and
 * preferences set in one step are still there for the later steps of the same test.
 */
package com.welrovan.cmnwidgetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.torrovex.launcher.HostMediaSessionManager;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.widget.custom.ComposeWidgetWrapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;

import unnamed.WidgetSpan;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetViewTest {

    /**
     * Writes a minimal layer_cfg.json whose only telling value is name, so the name of the loaded
     * layoutBean shows which source won. The parent folders are created first because FileWriter
     * does not create them.
     */
    private static void write(File file, String name) throws Exception {
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write("{\"name\": \"" + name + "\", \"span_x\": 2, \"span_y\": 2, \"layer\": []}");
        }
    }

    @Test
    public void theLayoutComesFromTheCategoryThenTheWidgetFolderThenTheAssetsThenTheBuiltInOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComposeWidgetView view = new ComposeWidgetView(context, null);
        // widgetId picks the per-widget preference key, pref_widget_category_7, that the category
        // lookup later in this test relies on.
        view.widgetId = 7;
        // An unknown widget with nothing on disk falls back to the built-in layout
        // clock_free_style_3.
        view.loadLayout("no_such_widget");
        assertEquals("clock_free_style_3", view.layoutBean.getName());
        // With no file written yet, o_clock_widget loads a layout under its own name.
        view.loadLayout("o_clock_widget");
        assertEquals("o_clock_widget", view.layoutBean.getName());

        File files = new File(context.getFilesDir(), "widget");
        // A file at widget/o_clock_widget in the files folder now takes priority over that layout.
        write(new File(files, "o_clock_widget/layer_cfg.json"), "downloaded");
        view.loadLayout("o_clock_widget");
        assertEquals("downloaded", view.layoutBean.getName());

        write(new File(files, "cat/o_clock_widget/layer_cfg.json"), "in_category");
        // commit rather than apply, so the preference is stored before the next loadLayout reads
        // it. The category folder cat then wins over the plain widget folder.
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().putString("pref_widget_category_7", "cat").commit();
        view.loadLayout("o_clock_widget");
        assertEquals("in_category", view.layoutBean.getName());
    }

    @Test
    @Config(shadows = HostMediaSessionManager.class)
    public void theMusicLayerShowsThePlayersSessionReadThroughTheAppsListener() throws Exception {
        // The player's session is set before the launcher is built, so it already exists when the
        // widgets start reading it.
        HostMediaSessionManager.play("Song");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeWidgetWrapView wrap = null;
        // Finds the compose widget among the workspace's host views. The cast expects every
        // workspace child to be a LauncherAppWidgetHostView, and the last match wins.
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeWidgetWrapView) wrap = (ComposeWidgetWrapView) w;
        }
        // A downloaded style with a music layer, taken as the sheet does.
        File style = new File(launcher.getFilesDir(), "widget/music/layer_cfg.json");
        style.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(style)) {
            w.write("{\"name\": \"music\", \"layer\": [{\"type\": \"music_widget_1\", \"views\": "
                    + "[{\"view_id\": \"song_title\", \"view_type\": \"TextView\"}]}]}");
        }
        // Switching the wrap to the music style reloads its layout. Idling the main looper then
        // runs the queued work that fills song_title.
        wrap.updateType("music");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Song", wrap.getComposeView().titleText.getText().toString());
    }

    @Test
    public void gravityWordsCombineAndUnknownOnesGiveCenter() {
        // Words may be joined by | or by a space and are matched without regard to case, so "TOP
        // left" gives TOP | START.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.END, ComposeWidgetView.parseGravity("center_vertical|end"));
        assertEquals(Gravity.TOP | Gravity.START, ComposeWidgetView.parseGravity("TOP left"));
        // A word it does not know gives CENTER rather than 0.
        assertEquals(Gravity.CENTER, ComposeWidgetView.parseGravity("sideways"));
    }

    @Test
    public void aWidgetFitsItsSpanSquareOrTwoToOne() {
        ComposeWidgetView view = new ComposeWidgetView(RuntimeEnvironment.getApplication(), null);
        // The battery widget's span, posted through sizeLiveData, is 4 by 2. The looper is idled
        // so the posted value is there to read.
        view.loadLayout("o_battery_widget");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new WidgetSpan(4, 2), view.sizeLiveData.getValue());
        // Offered a 600 by 600 square, a 4:2 span fits by width: 600 wide and 600 × 2 / 4 = 300
        // high. Of 60 cells across, 34 then make 600 × 34 / 60 = 340.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        assertEquals(600, view.getWidgetContainer().getMeasuredWidth());
        assertEquals(300, view.getWidgetContainer().getMeasuredHeight());
        // The time view is 34 of the 60 cells across.
        assertEquals(340, view.childViews.get(1).getLayoutParams().width);

        view.loadLayout("o_clock_widget");
        // A square layout takes the smaller side, so 600 by 450 offered gives a 450 by 450
        // container.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        assertEquals(450, view.getWidgetContainer().getMeasuredWidth());
        assertEquals(450, view.getWidgetContainer().getMeasuredHeight());
    }

    @Test
    public void theBatteryTextFollowsTheBatteryBroadcast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeWidgetView view = new ComposeWidgetView(activity, null);
        // The view is attached and the looper idled before sending, so its battery receiver is in
        // place when the broadcast arrives.
        view.loadLayout("o_clock_widget");
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // A level of 42 is shown as 42%. The second idle delivers the broadcast before the text is
        // read.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", view.batteryText.getText().toString());
    }

    @Test
    public void aBadBackgroundNameDrawsTransparent() {
        ComposeWidgetView view = new ComposeWidgetView(RuntimeEnvironment.getApplication(), null);
        // dir does not exist, so the one picture that does load must come from a source tied to
        // widgetDir rather than from dir.
        view.widgetDir = "o_clock_widget";
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "none");
        // A name that climbs out of the folder, an empty name and a missing file all yield a
        // transparent ColorDrawable rather than null or an exception. Each name is passed as the
        // assertion message.
        for (String bad : new String[]{"../secret.png", "", "no_such_picture.png"}) {
            Drawable d = view.loadBgDrawable(dir, bad);
            assertTrue(bad, d instanceof ColorDrawable && ((ColorDrawable) d).getColor() == Color.TRANSPARENT);
        }
        assertTrue(view.loadBgDrawable(dir, "clock_freestyle_dial_1.png") instanceof BitmapDrawable);
    }
}
