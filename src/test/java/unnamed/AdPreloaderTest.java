package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    /** With no ad SDK every preload ends in no fill: the slot is marked failed, counted, and nothing is loaded. */
    @Test
    public void preloadsEndInNoFillAndTheCallerGoesOn() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.getInstance(context);
        AdPreloader interstitial = preloader("interstitial");
        AdPreloader appOpen = preloader("app_open");
        appOpen.adUnitIdBackup = "backup-unit";

        interstitial.loadAd(context);
        appOpen.loadAd(context);
        assertEquals("loading", interstitial.state);
        assertEquals("loading", appOpen.backupAppOpenState);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fail", interstitial.state);
        assertEquals("fail", appOpen.state);
        assertEquals("fail", appOpen.backupAppOpenState);
        assertFalse(interstitial.isLoaded());
        assertFalse(appOpen.isLoaded());
        assertNull(interstitial.getLoadedAd());
        assertEquals(3, AdManager.getDailyCount(AdManager.appContext, "daily_req_ad_no_filled"));
    }

    private static AdPreloader preloader(String type) {
        AdPreloader preloader = new AdPreloader();
        preloader.adType = type;
        preloader.adUnitId = "unit";
        return preloader;
    }
}
