/*
 * Adds nothing to TableLayout except a public ColorSelectionListener field, which stays null until
 * assigned from outside; both constructors only pass through to TableLayout.
 */
package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import unnamed.ColorSelectionListener;

/** A palette of colour swatches; its "more" entry reopens the picker for colorListener (ClickListener kind 3). */
public class ColorPickerPalette extends TableLayout {
    public ColorSelectionListener colorListener;

    public ColorPickerPalette(Context context) {
        super(context);
    }

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
