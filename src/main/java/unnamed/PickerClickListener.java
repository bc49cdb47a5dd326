/*
 * Stores the picker's chosen time in the eye-protection preferences when OK is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

/**
 * OK of the eye-protection schedule's time picker (kind 0): the chosen time is kept as "hour:minute"
 * where LogUtils.getScheduleTime reads it, the form the picker is opened with.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final MaterialTimePicker picker;

    public PickerClickListener(int kind, Context context, MaterialTimePicker picker) {
        this.kind = kind;
        this.context = context;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // The minute is not zero-padded, so 9:05 is stored as "9:5". apply updates the in-memory
        // copy at once and writes to disk in the background, so a later getString already sees the
        // new value.
        context.getSharedPreferences(LogUtils.EYE_PREFS, Context.MODE_PRIVATE).edit()
                .putString(LogUtils.SCHEDULE_TIME, picker.getHour() + ":" + picker.getMinute()).apply();
    }
}
