package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.torrovex.launcher.Launcher;
import com.welrovan.sidebar.SidebarController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenAppSettingsTouchListenerTest {

    /** Pressing a sidebar app row opens the system app-info page of its package; other touches pass. */
    @Test
    public void pressOpensTheAppInfoScreenOfTheRowsPackage() {
        PreferenceUtils.get(RuntimeEnvironment.getApplication()).putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true); // no upgrade prompt
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View row = new View(launcher);
        row.setOnTouchListener(new OpenAppSettingsTouchListener(new SidebarController(launcher), new AppInfo("com.example.mail")));

        assertFalse(row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0)));
        assertNull(shadowOf(launcher).getNextStartedActivity());

        assertTrue(row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent settings = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", "com.example.mail", null), settings.getData());
    }
}
