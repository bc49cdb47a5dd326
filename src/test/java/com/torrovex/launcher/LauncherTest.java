package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsAndShowsItsWorkspace() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNotNull(launcher.mWorkspace);
        assertEquals(View.VISIBLE, launcher.mWorkspace.getVisibility());
        assertEquals(launcher.mWorkspace, launcher.findViewById(R.id.workspace));
    }
}
