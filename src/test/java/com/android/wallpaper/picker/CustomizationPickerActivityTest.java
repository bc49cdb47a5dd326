package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.DrawerHost;
import unnamed.LoadState;

/** The "Wallpaper & style" screen: its drawer, its launch count and how a child screen's result ends it. */
@RunWith(RobolectricTestRunner.class)
public class CustomizationPickerActivityTest {
    private static SharedPreferences prefs() {
        return (SharedPreferences) LoadState.getInstance().getPrefsHolder(RuntimeEnvironment.getApplication()).preferences;
    }

    @Test
    public void aFreshStartShowsTheDrawerAndCountsOneLaunchButARecreationDoesNot() {
        // The preferences holder outlives a test, so another test's count is cleared first.
        prefs().edit().remove("app_launch_count").commit();
        int before = 0;
        ActivityController<CustomizationPickerActivity> first = Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        assertTrue(first.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DrawerHost);
        assertEquals(before + 1, prefs().getInt("app_launch_count", 0));
        assertTrue(prefs().getInt("first_launch_date_since_setup", 0) > 20000101);

        first.recreate();
        assertEquals(before + 1, prefs().getInt("app_launch_count", 0));

        Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        assertEquals(before + 2, prefs().getInt("app_launch_count", 0));
    }

    @Test
    public void theLaunchCountStopsAtTheLargestInt() {
        prefs().edit().putInt("app_launch_count", Integer.MAX_VALUE).commit();
        Robolectric.buildActivity(CustomizationPickerActivity.class).setup();
        assertEquals(Integer.MAX_VALUE, prefs().getInt("app_launch_count", 0));
    }

    @Test
    public void aChildScreensResultGoesHomeOnlyOnceSetupIsComplete() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", 0);
        CustomizationPickerActivity inSetup = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        inSetup.onActivityResult(7, Activity.RESULT_OK, null);
        assertTrue(inSetup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(inSetup).getResultCode());
        assertNull(shadowOf(inSetup).getNextStartedActivity());

        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", 1);
        CustomizationPickerActivity afterSetup = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        afterSetup.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(afterSetup).getResultCode());
        Intent home = shadowOf(afterSetup).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
