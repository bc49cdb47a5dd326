/*
 * Checks that the eye-protection schedule row opens a MaterialTimePicker tagged time_set at hour
 * 22 the first time, and that a time confirmed with OK is the one the picker opens at the next
 * time.
 */
package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EyeProtectionActivityTest {
    @Test
    public void theScheduleRowOpensThePickerAtTheTimeItsOkKept() {
        EyeProtectionActivity activity = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        activity.findViewById(R.id.eye_schedule_time).performClick();
        // The picker is shown as a fragment, so the looper is idled before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialTimePicker picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("time_set");
        assertEquals(22, picker.getHour());
        picker.setHour(7);
        picker.setMinute(45);
        // Pressing the picker's own OK button confirms 7:45, which the row's next picker must then
        // open at.
        picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.eye_schedule_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("time_set");
        assertEquals(7, picker.getHour());
        assertEquals(45, picker.getMinute());
    }
}
