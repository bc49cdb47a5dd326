/*
 * Holds fields for other code to fill: schedules starts empty, rowHeight at zero and typeface
 * null; the view adds no children and reads none of these itself.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The sidebar's calendar: today's schedule list (unnamed.ScheduleItem), its row height (0: the layout's) and typeface. */
public class OSCalendarView extends FrameLayout {
    public final ArrayList schedules = new ArrayList();
    public int rowHeight;
    public Typeface typeface;

    public OSCalendarView(Context context) {
        super(context);
    }

    public OSCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
