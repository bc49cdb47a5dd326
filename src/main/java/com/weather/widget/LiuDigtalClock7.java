/*
 * Clock style 7 with its own layout, which the base constructor inflates. Each attach also posts a
 * TaggedRunnable to run five seconds later.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.oreo.R;

import unnamed.TaggedRunnable;

/**
 * Digital clock style 7: time, date, temperature and a live (animated) weather icon, whose
 * animation stops a few seconds after the clock is shown (TaggedRunnable kind 15).
 */
public class LiuDigtalClock7 extends LiuDigtalClock {
    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourcesID() {
        return R.layout.liu_digital_clock_7;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach posts a new runnable; nothing here removes it on detach.
        postDelayed(new TaggedRunnable(this, 15), 5000L);
    }
}
