/*
 * Takes the LauncherApplication that Robolectric has already started and checks the names and
 * order of its ad slots, and that interstitial is still loading. It then runs the main looper and
 * expects every slot, and app_open's backup, to have failed with nothing loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torrovex.launcher.LauncherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    /** The app's start builds its ad slots from assets/ad_slots.json; with no ad SDK each preload ends in no fill and the app goes on. */
    @Test
    public void theAppsAdSlotsEndInNoFill() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // The key set is copied into a list so the comparison is ordered: the slots must iterate
        // in exactly this order.
        assertEquals(Arrays.asList("interstitial", "reward", "reward_interstitial", "app_open"), new ArrayList<>(app.adSlots.keySet()));
        AdPreloader interstitial = (AdPreloader) app.adSlots.get("interstitial");
        AdPreloader appOpen = (AdPreloader) app.adSlots.get("app_open");
        // Asserted before the looper is idled, while the preload has begun but has not yet
        // finished.
        assertEquals("loading", interstitial.state);
        shadowOf(Looper.getMainLooper()).idle();

        for (BaseAd slot : app.adSlots.values()) {
            // adType is the failure message, so a broken check names the slot it came from.
            assertEquals(slot.adType, "fail", slot.state);
            assertFalse(slot.isLoaded());
        }
        assertEquals("fail", appOpen.backupAppOpenState);
        assertNull(interstitial.getLoadedAd());
    }
}
