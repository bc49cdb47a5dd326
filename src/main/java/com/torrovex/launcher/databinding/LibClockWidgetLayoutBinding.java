/*
 * Inflates the analog clock layer and keeps its AnalogClock, which is looked up once by id.
 */
package com.torrovex.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;

import com.welrovan.oreo.R;

/** Binding of lib_clock_widget_layout: the analog-clock layer's clock. */
public final class LibClockWidgetLayoutBinding {
    private final View rootView;
    public final AnalogClock analogClock;

    private LibClockWidgetLayoutBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no analog_clock id, and analogClock is
        // then null.
        this.analogClock = rootView.findViewById(R.id.analog_clock);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and then adds the root to parent when attachToParent is true, so the
     * binding always wraps the clock layout's own root.
     */
    public static LibClockWidgetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_clock_widget_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new LibClockWidgetLayoutBinding(root);
    }
}
