/*
 * Builds fresh dialog content on each showDialog call: an optional swatch and four 0–255 bars for
 * the alpha, red, green and blue bytes of mValue. Edits go into a one-element array shared by the
 * bar listeners and the OK button, so Cancel or dismissing leaves mValue as it was. OK passes the
 * picked colour through callChangeListener and, only when it is accepted, stores it in mValue and
 * persists it. setValue changes only the field and never writes to storage.
 */
package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.preference.Preference;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

/**
 * A colour preference picked in a dialog: a bar each for alpha, red, green and blue, under a swatch of the
 * colour when mPreviewEnabled. OK hands the colour to the change listener; when the listener accepts it, it
 * becomes the value (stored under the key when the preference belongs to a screen). The preference library is
 * not in the tree: this is written from its caller, SearchStyleActivity.
 */
public class ColorPickerPreference extends Preference {
    public boolean mDialogTitle = true;
    /**
     * When false, the swatch is still created and repainted but is never added to the dialog.
     */
    public boolean mPreviewEnabled;
    private int mValue;

    public ColorPickerPreference(Context context) {
        super(context);
    }

    public void setValue(int value) {
        mValue = value;
    }

    public void showDialog() {
        Context context = getContext();
        int unit = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(unit, unit, unit, 0);
        View preview = new View(context);
        preview.setBackgroundColor(mValue);
        if (mPreviewEnabled) {
            content.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, unit * 3);
        }
        // An effectively-final holder, so the lambdas can change it. It starts from mValue, so
        // bytes whose bars are never touched keep their values.
        int[] picked = {mValue};
        int[] shifts = {24, 16, 8, 0};
        int[] tints = {Color.GRAY, Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < shifts.length; i++) {
            int shift = shifts[i];
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            // Set before the listener is attached, so this starting position never goes through
            // onProgressChanged.
            bar.setProgress((mValue >>> shift) & 0xff);
            bar.setProgressTintList(ColorStateList.valueOf(tints[i]));
            bar.setThumbTintList(ColorStateList.valueOf(tints[i]));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Replaces one byte; for example, shift 8 with progress 0 turns 0xFF336699
                    // into 0xFF330099.
                    picked[0] = (picked[0] & ~(0xff << shift)) | (progress << shift);
                    preview.setBackgroundColor(picked[0]);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, unit * 3);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A rejected colour is dropped together with the dialog, and mValue keeps its
                    // earlier value.
                    if (callChangeListener(picked[0])) {
                        mValue = picked[0];
                        persistInt(mValue);
                    }
                });
        if (mDialogTitle) {
            builder.setTitle(getTitle());
        }
        builder.show();
    }
}
