/*
 * Builds a vertical layout holding one ColorPickerView, which shows a swatch above four 0–255 seek
 * bars for the alpha, red, green and blue bytes of one ARGB int. Each bar rewrites only its own
 * byte of the shared color field and repaints the swatch. setColor works the other way, splitting
 * an int into the four bar positions.
 */
package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The colour picker dialog's content: a swatch over a bar each for alpha, red, green and blue. OK
 * hands colorPicker's colour on (ColorPickerClickListener kind 0).
 */
public class ColorPickerLayout extends LinearLayout {
    /**
     * Created in the constructor and never replaced; read the chosen colour through its getColor.
     */
    public final ColorPickerView colorPicker;

    public ColorPickerLayout(Context context) {
        this(context, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        colorPicker = new ColorPickerView(context);
        addView(colorPicker, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** The swatch and the four channel bars. */
    public static class ColorPickerView extends LinearLayout {
        private final View swatch;
        private final SeekBar[] bars = new SeekBar[4];
        private int color = Color.WHITE;

        public ColorPickerView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            // 16 dp in pixels, used for the padding and for the height of the swatch and of each
            // bar (three units).
            int unit = Math.round(16 * context.getResources().getDisplayMetrics().density);
            setPadding(unit, unit, unit, 0);
            swatch = new View(context);
            addView(swatch, LayoutParams.MATCH_PARENT, unit * 3);
            int[] tints = {Color.GRAY, Color.RED, Color.GREEN, Color.BLUE};
            for (int i = 0; i < 4; i++) {
                // Bar i covers bits 24, 16, 8 and 0, which are alpha, red, green and blue, in the
                // same order as tints.
                int shift = 24 - 8 * i;
                SeekBar bar = new SeekBar(context);
                bar.setMax(255);
                bar.setProgressTintList(ColorStateList.valueOf(tints[i]));
                bar.setThumbTintList(ColorStateList.valueOf(tints[i]));
                bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Clears this bar's byte, then ORs in the new one, so shift 16 and
                        // progress 0x80 turn 0xFFFFFFFF into 0xFF80FFFF. This also fires when
                        // setColor moves a bar, rewriting that same byte.
                        color = (color & ~(0xff << shift)) | (progress << shift);
                        swatch.setBackgroundColor(color);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                bars[i] = bar;
                addView(bar, LayoutParams.MATCH_PARENT, unit * 3);
            }
            // Pushes the starting white into the bars so all four begin at 255 rather than 0.
            setColor(color);
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            // Assigned before the bars move, because each setProgress can fire the listener, which
            // rebuilds color one byte at a time from the current value.
            this.color = color;
            for (int i = 0; i < 4; i++) {
                // The unsigned shift keeps an alpha above 0x7F from sign-extending, and the mask
                // keeps just the one byte.
                bars[i].setProgress((color >>> (24 - 8 * i)) & 0xff);
            }
            swatch.setBackgroundColor(color);
        }
    }
}
