/*
 * Builds a slider row from XML attributes and reports every progress change as (key, progress) to
 * whichever listener is set at that moment. The key and max (default 100) are read once from the
 * styled attributes. A SeekBar that fills the row's width is then added. Changes from touch and
 * from setProgress both reach the listener, because fromUser is never checked.
 */
package com.galnerel.edit.studio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.welrovan.oreo.R;

/**
 * One slider of an editor panel. Its key (opacity, angle, scale, vertical_dist ...) names the
 * property that it edits; each move tells the listener the key and the new progress.
 */
public class SeekbarContainerView extends LinearLayout {
    public final String key;
    public final SliderBinding sliderBinding;
    public OnValueChangeListener listener;
    /** The progress a reset goes back to instead of the key's default; -1 for none. */
    public int customProgress = -1;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekbarContainerView);
        String keyAttr = a.getString(R.styleable.SeekbarContainerView_key);
        int max = a.getInt(R.styleable.SeekbarContainerView_max, 100);
        // Both attribute values are already copied into locals, so the TypedArray can be recycled
        // before they are used.
        a.recycle();
        // A layout without a key attribute gets "", so the listener never receives a null key.
        key = keyAttr != null ? keyAttr : "";
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        // A width of 0 with weight 1 lets the bar take all of the row's remaining width.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        sliderBinding = new SliderBinding(seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The listener field is read on every change, so it can be set or replaced at any
                // time after construction.
                if (listener != null) {
                    listener.onValueChanged(key, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Shows a value (rounded); before the panel sets the listener, it tells no one. */
    public void setProgress(float progress) {
        // Rounds to the nearest step, e.g. 49.5 becomes 50 and 49.4 becomes 49. SeekBar itself
        // clamps values outside 0..max.
        sliderBinding.seekBar.setProgress(Math.round(progress));
    }

    /**
     * Told of each change of a slider's value.
     */
    public interface OnValueChangeListener {
        void onValueChanged(String key, float value);
    }

    /**
     * The slider's views.
     */
    public static final class SliderBinding {
        public final SeekBar seekBar;

        SliderBinding(SeekBar seekBar) {
            this.seekBar = seekBar;
        }
    }
}
