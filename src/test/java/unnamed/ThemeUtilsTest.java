/*
 * Wraps the application in the launcher's theme and in AppCompat's light theme and checks the
 * resource ThemeUtils.getDialogThemeRes returns for each. The launcher theme gives 0 and the
 * AppCompat theme gives Lib_M3_DayNight_Dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {

    /** A theme with materialAlertDialogTheme keeps it (0); any other theme gets the library's dialog style. */
    @Test
    public void dialogThemeIsZeroOnlyWhenTheThemeSetsOne() {
        Context app = RuntimeEnvironment.getApplication();
        // ContextThemeWrapper lets a theme be applied to the application context without starting
        // an activity.
        Context material = new ContextThemeWrapper(app, com.welrovan.oreo.R.style.LauncherTheme);
        Context appCompat = new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
        assertEquals(0, ThemeUtils.getDialogThemeRes(material));
        assertEquals(com.welrovan.oreo.R.style.Lib_M3_DayNight_Dialog, ThemeUtils.getDialogThemeRes(appCompat));
    }
}
