package com.torrovex.launcher.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torrovex.launcher.setting.LauncherPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdManager;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /** Prime (and so no ads) is only what the stored purchase flags say; a fresh install is unpaid. */
    @Test
    public void primeFollowsTheStoredPurchaseFlags() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Themes.isPrimeUser(context));
        assertTrue(AdManager.canRequest(context));

        LauncherPrefs.putBoolean(context, "is_sub_user", true);
        assertTrue(Themes.isPrimeUser(context));
        assertFalse(AdManager.canRequest(context));

        LauncherPrefs.putBoolean(context, "is_sub_user", false);
        assertFalse(Themes.isPrimeUser(context));
        LauncherPrefs.putBoolean(context, "is_purchased", true);
        assertTrue(Themes.isPrimeUser(context));
    }
}
