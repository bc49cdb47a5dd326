/*
 * A FrameLayout that records a widget's grid cell and span; Workspace reads these fields to
 * measure and place it.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The workspace's frame around one widget: it holds the widget's cell and span on the workspace grid,
 * and the workspace sizes it from them, less a small gap around the widget.
 */
public class LauncherAppWidgetHostView extends FrameLayout {
    public int cellX;
    public int cellY;
    /**
     * Spans start at one cell, the same default Workspace uses when its XML leaves them out.
     */
    public int spanX = 1;
    public int spanY = 1;

    public LauncherAppWidgetHostView(Context context) {
        super(context);
        // The 4dp gap becomes padding on every side; at density 2.0 it is 8px.
        int gap = Utilities.pxFromDp(4, context.getResources().getDisplayMetrics());
        setPadding(gap, gap, gap, gap);
    }
}
