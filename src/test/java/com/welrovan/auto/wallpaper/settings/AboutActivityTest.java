/*
 * Checks two behaviours of the about screen. The animated logo fragment has not started when setup
 * ends, but has a start time once a second of main-looper time has passed. The up control finishes
 * the activity.
 */
package com.welrovan.auto.wallpaper.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrovan.auto.wallpaper.util.AnimatedMuzeiLogoFragment;
import com.welrovan.oreo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void theLogoStartsASecondAfterOpeningAndUpLeaves() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AnimatedMuzeiLogoFragment logo = (AnimatedMuzeiLogoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.animated_logo_fragment);
        assertTrue(logo.logoView.startTime == 0);
        // A startTime of 0 before this call shows that nothing started during setup. Advancing the
        // main looper by one second then runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(logo.logoView.startTime > 0);

        assertFalse(activity.isFinishing());
        // Clicking about_up is expected to finish the activity, which was not finishing before the
        // click.
        activity.findViewById(R.id.about_up).performClick();
        assertTrue(activity.isFinishing());
    }
}
