/*
 * Seeds the corner preferences, drops the static CornerManager instance and calls the
 * application's onCreate again. It then counts the StylePreview views that ended up in the shadow
 * window manager.
 */
package rounded.corners.roundcorner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RoundedCornersTest {
    @After
    public void tearDown() {
        // Resets the static instance after each test, so a manager built here does not carry into
        // the next test in the same JVM.
        ReflectionHelpers.setStaticField(CornerManager.class, "instance", null);
    }

    /**
     * Corners stored as their screen stores them are put up by the app's next start (a new process, no manager yet);
     * the host keeps no preferences from one run to the next, so the restart is shown here.
     */
    @Test
    public void theStoredCornersArePutUpWhenTheAppStarts() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before onCreate runs. Two of the
        // four flags in pref_corner_selected are true, which matches the two previews expected
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enable_corner", true)
                .putString("pref_corner_selected", "true,false,false,true,").commit();
        ShadowSettings.setCanDrawOverlays(true);
        // Cleared just before onCreate, so the start finds no manager and builds one from the
        // stored values.
        ReflectionHelpers.setStaticField(CornerManager.class, "instance", null);
        app.onCreate();

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Only StylePreview views are counted, so any other window the start adds does not change
        // the result.
        assertEquals(2, windows.getViews().stream().filter(v -> v instanceof CornerStyleActivity.StylePreview).count());
    }
}
