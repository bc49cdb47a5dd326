/*
 * Robolectric tests run CustomizationPickerActivity through its lifecycle and check what it leaves
 * behind: the launch counter and first-launch value in LoadState's preferences, the result and
 * next started activity after a child screen returns, and the icon shape, icon back, decoration
 * and colour values it stores. Stored values are read back through GridControlProvider URIs by
 * stored(), and on-screen labels are found with withText(). Several tests null static singletons
 * first. They idle the main looper after each click so that posted work runs before asserting.
 */
package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.request.NodeBean;
import com.torrovex.launcher.StubServer;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ColorConfigUpdater;
import unnamed.DrawerHost;
import unnamed.GridControlProvider;
import unnamed.IconBackUpdater;
import unnamed.IconDecoratorHolder;
import unnamed.IconMarkCallback;
import unnamed.IconMarkViewModel;
import unnamed.IconShapeSettings;
import unnamed.LoadState;
import unnamed.WallpaperBottomSheetFragment;

/**
 * The "Wallpaper & style" screen: its drawer (an open recommendations sheet closed on a recreation), its launch
 * count and how a child screen's result ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizationPickerActivityTest {
    /**
     * Fetches the preferences from LoadState's holder for the Robolectric application on every
     * call rather than keeping a reference.
     */
    private static SharedPreferences prefs() {
        return (SharedPreferences) LoadState.getInstance().getPrefsHolder(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * Checks that only a new activity instance raises app_launch_count and that a recreation of
     * the same controller does not.
     */
    @Test
    public void aFreshStartShowsTheDrawerAndCountsOneLaunchButARecreationDoesNot() {
        // The preferences holder outlives a test, so another test's count is cleared first.
        prefs().edit().remove("app_launch_count").commit();
        // The key was just removed, so getInt falls back to 0: the count is expected to be 1 after
        // the first setup, still 1 after recreate, and 2 after the second build.
        int before = 0;
        ActivityController<CustomizationPickerActivity> first = Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        // setup() runs create, start, resume and visible, so the container already holds its first
        // fragment here.
        assertTrue(first.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DrawerHost);
        assertEquals(before + 1, prefs().getInt("app_launch_count", 0));
        assertTrue(prefs().getInt("first_launch_date_since_setup", 0) > 20000101);

        // The recommended-wallpapers sheet (ClickActionListener kind 4) is open when the screen is recreated:
        // it closes, as its section view is not restored with it.
        WallpaperBottomSheetFragment sheet = new WallpaperBottomSheetFragment();
        sheet.sectionView = new WallpaperRecommendSectionView(first.get(), null);
        sheet.show(first.get().getSupportFragmentManager(), "WallpaperRecommendBottomSheetFragment");
        // show() commits its transaction asynchronously, so the looper is idled to attach the
        // sheet before recreate().
        shadowOf(Looper.getMainLooper()).idle();
        first.recreate();
        // Idling again lets the recreated activity restore its fragments and finish any dismissal
        // it posts before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.get().getSupportFragmentManager().findFragmentByTag("WallpaperRecommendBottomSheetFragment"));
        assertEquals(before + 1, prefs().getInt("app_launch_count", 0));

        // A separately built activity counts as a fresh start, so the counter moves on to 2.
        Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        assertEquals(before + 2, prefs().getInt("app_launch_count", 0));
    }

    @Test
    public void theLaunchCountStopsAtTheLargestInt() {
        // Seeds the counter at Integer.MAX_VALUE; a plain increment would wrap to
        // Integer.MIN_VALUE, so this passes only if the activity holds it at the maximum.
        prefs().edit().putInt("app_launch_count", Integer.MAX_VALUE).commit();
        Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        assertEquals(Integer.MAX_VALUE, prefs().getInt("app_launch_count", 0));
    }

    /**
     * With user_setup_complete at 0, a RESULT_OK child result finishes the activity with
     * RESULT_CANCELED and starts nothing; at 1 it passes RESULT_OK on and starts an Intent in
     * CATEGORY_HOME.
     */
    @Test
    public void aChildScreensResultGoesHomeOnlyOnceSetupIsComplete() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", 0);
        CustomizationPickerActivity inSetup = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        inSetup.onActivityResult(7, Activity.RESULT_OK, null);
        assertTrue(inSetup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(inSetup).getResultCode());
        assertNull(shadowOf(inSetup).getNextStartedActivity());

        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", 1);
        // A fresh activity is built for the second case, so the first one's finishing state does
        // not carry over.
        CustomizationPickerActivity afterSetup = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        afterSetup.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(afterSetup).getResultCode());
        Intent home = shadowOf(afterSetup).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Depth-first search for the first TextView whose text equals text; contentEquals compares any
     * CharSequence, so styled text still matches. The loop condition doubles as the ViewGroup
     * check, so a leaf that does not match returns null. CheckBox extends TextView, so option
     * checkboxes are found by their label too.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Queries GridControlProvider at the URI it builds for path and returns column 0 of the first
     * row, or null when there is no row; try-with-resources closes the cursor.
     */
    private static String stored(String path) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        try (Cursor cursor = context.getContentResolver().query(new GridControlProvider(context).buildUri(path), null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Tapping a shape writes only icon_shape_name_preview. Tapping an icon back writes
     * icon_back_name and the launcher preferences at once, and only Apply copies the shape into
     * icon_shape_name and theme_icon_shape.
     */
    @Test
    public void aTappedIconShapeIsPreviewedATappedIconBackIsKeptAndApplyStoresTheShape() {
        // The updaters are process-wide: one made in an earlier test would write to that test's application.
        IconBackUpdater.instance = null;
        IconShapeSettings.instance = null;
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        // The icon backs as the server's themed-icon list hands them to the sections.
        ArrayList nodes = new ArrayList();
        nodes.add(new NodeBean<>("back_ring", "", new Gson().fromJson("{\"tag\":\"back\"}", IconMarkBean.class)));
        // Hands the list straight to the activity-scoped IconMarkViewModel through
        // IconMarkCallback, taking the place of a server response.
        new IconMarkCallback(new ViewModelProvider(picker).get(IconMarkViewModel.class)).onResult(nodes);
        shadowOf(Looper.getMainLooper()).idle();
        View root = picker.getWindow().getDecorView();

        withText(root, "Squircle").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("squircle", stored("icon_shape_name_preview"));
        // Compared with assertNotEquals because before Apply the committed shape only has to
        // differ from the previewed one.
        assertNotEquals("squircle", stored("icon_shape_name"));

        picker.findViewById(R.id.icon_back_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) withText(root, "back_ring")).isChecked());
        assertEquals("back_ring", stored("icon_back_name"));
        // The launcher's preferences file is the package name plus .prefs; mode 0 is MODE_PRIVATE.
        assertEquals("back_ring", picker.getSharedPreferences(picker.getPackageName() + ".prefs", 0).getString("theme_icon_back", ""));

        picker.findViewById(R.id.action_apply_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("squircle", stored("icon_shape_name"));
        assertEquals("squircle", picker.getSharedPreferences(picker.getPackageName() + ".prefs", 0).getString("theme_icon_shape", ""));
    }

    @Test
    public void applyStoresTheChosenIconColoursOnly() throws InterruptedException {
        // Nulls all four singletons so none of them keeps an application from an earlier test.
        ColorConfigUpdater.instance = null;
        IconBackUpdater.instance = null;
        IconShapeSettings.instance = null;
        IconDecoratorHolder.instance = null;
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        // The first colour (blue) is chosen from the start; taps on the fourth (yellow) and the third (green) add
        // them, and a tap on the chosen blue un-chooses it.
        RecyclerView swatches = picker.findViewById(R.id.color_options_rv);
        for (int swatch : new int[]{3, 2, 0}) {
            swatches.getChildAt(swatch).performClick();
            // Advances the clock 200 ms after each tap so that delayed work from one tap runs
            // before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        picker.findViewById(R.id.action_apply_theme).performClick();
        // Apply finishes the activity when its work is done, so StubServer.idleUntil waits for
        // isFinishing before color_cfg is read.
        StubServer.idleUntil(picker::isFinishing);
        // color_cfg holds a JSON list of ColorCustomOption; the TypeToken keeps the List element
        // type that a class literal would lose to erasure.
        List<ColorCustomOption> applied = new Gson().fromJson(stored("color_cfg"), new TypeToken<List<ColorCustomOption>>() {
        }.getType());
        // Tapping swatches 3, 2 and 0 adds two and removes the first, so two options remain, in
        // the order in which they were tapped.
        assertEquals(2, applied.size());
        assertEquals(0xFFFFEB3B, applied.get(0).getForegroundColors().get(0).getColors()[0]);
        assertEquals(0xFF4CAF50, applied.get(1).getForegroundColors().get(0).getColors()[0]);
    }

    @Test
    public void aStoredIconBackAndDecorationAreChosenAgainAndKeptByAnotherApply() throws InterruptedException {
        ColorConfigUpdater.instance = null;
        IconBackUpdater.instance = null;
        IconShapeSettings.instance = null;
        IconDecoratorHolder.instance = null;
        android.content.Context app = RuntimeEnvironment.getApplication();
        SharedPreferences launcherPrefs = app.getSharedPreferences(app.getPackageName() + ".prefs", 0);
        // commit() writes synchronously, so the values are in place before setup() creates the
        // activity.
        launcherPrefs.edit().putString("theme_icon_back", "back_ring").putString("theme_icon_decorator", "dec_star").commit();
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        ArrayList nodes = new ArrayList();
        nodes.add(new NodeBean<>("back_plain", "", new Gson().fromJson("{\"tag\":\"back\"}", IconMarkBean.class)));
        // With two backs, back_plain is the control that must stay unchecked while back_ring is
        // restored.
        nodes.add(new NodeBean<>("back_ring", "", new Gson().fromJson("{\"tag\":\"back\"}", IconMarkBean.class)));
        nodes.add(new NodeBean<>("dec_star", "", new Gson().fromJson("{\"tag\":\"dec\"}", IconMarkBean.class)));
        new IconMarkCallback(new ViewModelProvider(picker).get(IconMarkViewModel.class)).onResult(nodes);
        shadowOf(Looper.getMainLooper()).idle();
        View root = picker.getWindow().getDecorView();
        assertTrue(((CheckBox) withText(root, "back_ring")).isChecked());
        assertFalse(((CheckBox) withText(root, "back_plain")).isChecked());
        assertTrue(((CheckBox) withText(root, "dec_star")).isChecked());

        // Apply with only the colour chosen here: the back and decoration stay as stored.
        picker.findViewById(R.id.action_apply_theme).performClick();
        StubServer.idleUntil(picker::isFinishing);
        assertEquals("back_ring", launcherPrefs.getString("theme_icon_back", ""));
        assertEquals("back_ring", stored("icon_back_name"));
        assertEquals("dec_star", launcherPrefs.getString("theme_icon_decorator", ""));
        assertEquals("dec_star", stored("icon_decorator_name"));
    }
}
