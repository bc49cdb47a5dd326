/*
 * Wraps the inflated view of a text clock layer, which callers reach through getRoot.
 */
package com.torrovex.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

/** Binding of clock_free_style_text_clock_layout: a text clock layer. */
public final class ClockFreeStyleTextClockLayoutBinding {
    private final View rootView;

    private ClockFreeStyleTextClockLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the result is the layer's own root rather than parent, then
     * adds it to parent only when asked. Parent must not be null in that case.
     */
    public static ClockFreeStyleTextClockLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clock_free_style_text_clock_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new ClockFreeStyleTextClockLayoutBinding(root);
    }
}
