/*
 * Puts the date widget's layout inside a BasicWidget, so the workspace can give it an id like its
 * other widgets.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.welrovan.oreo.R;

/** The date widget (DigitalClockWidgetView, inflated so that it finds its date) as the workspace places it. */
public final class DigitalClockWidgetWrapView extends BasicWidget {
    public DigitalClockWidgetWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's root as a child of the wrapper.
        LayoutInflater.from(context).inflate(R.layout.digital_clock_widget, this);
    }
}
