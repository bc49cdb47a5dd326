/*
 * Opens the launcher's sidebar with its button and checks its layout: a tool list as the first
 * child and a SwitchView as the second. Tapping each tool row in order must then start storage
 * management, eye protection and the cleaner.
 */
package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.Launcher;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.view.SwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SidebarContainerViewTest {
    @Test
    public void theSidebarsToolRowsOpenTheirScreens() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.findViewById(R.id.sidebar_button).performClick();
        // Idling runs whatever the click queued before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        SidebarContainerView sidebar = launcher.mSidebar;
        assertEquals(View.VISIBLE, sidebar.getVisibility());
        assertTrue(sidebar.getChildAt(1) instanceof SwitchView);

        RecyclerView tools = (RecyclerView) sidebar.getChildAt(0);
        Class<?>[] screens = {StorageManageActivity.class, EyeProtectionActivity.class, CleanerActivity.class};
        assertEquals(screens.length, tools.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            tools.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            assertEquals(screens[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
