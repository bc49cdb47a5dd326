/*
 * Tests the prime upgrade prompt that the Launcher starts at launch. Ticking no_show_popup_prime
 * and then pressing Later stores an opt-out in the launcher_extra_pre_name preferences and
 * finishes the prompt, after which a new Launcher starts nothing. Pressing Upgrade with the box
 * unticked stores no key and starts PrimeActivityNew. The prompt is built from the intent the
 * Launcher actually started.
 */
package com.torrovex.ad.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.torrovex.launcher.Launcher;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradePrimeDialogActivityTest {
    /**
     * Opens the same named preferences file that the prompt writes, so the opt-out can be checked
     * without going through the activity.
     */
    private final SharedPreferences optOut = RuntimeEnvironment.getApplication()
            .getSharedPreferences("launcher_extra_pre_name", Context.MODE_PRIVATE);

    /** The Launcher offers prime at its start; "Don't show" ticked, then Later: the opt-out is saved, the dialog closes and the next start offers nothing. */
    @Test
    public void theLauncherOffersPrimeUntilDontShowIsTicked() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UpgradePrimeDialogActivity.class.getName(), prompt.getComponent().getClassName());

        UpgradePrimeDialogActivity dialog = Robolectric.buildActivity(UpgradePrimeDialogActivity.class, prompt).setup().get();
        // The box is ticked before Later is pressed, so Later acts on a ticked box.
        dialog.findViewById(R.id.no_show_popup_prime).performClick();
        dialog.findViewById(R.id.latter).performClick();
        assertTrue(optOut.getBoolean("no_show_popup_prime", false));
        assertTrue(dialog.isFinishing());

        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        // A null next start means the second Launcher started no activity at all, not just no
        // prompt.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Upgrade, unticked: no opt-out, and the prime screen opens. */
    @Test
    public void upgradeOpensThePrimeScreen() {
        UpgradePrimeDialogActivity dialog = Robolectric.buildActivity(UpgradePrimeDialogActivity.class).setup().get();
        dialog.findViewById(R.id.upgrade).performClick();
        // contains is used instead of getBoolean, so any stored value, even false, fails the
        // check.
        assertFalse(optOut.contains("no_show_popup_prime"));
        assertEquals(PrimeActivityNew.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }
}
