package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Workspace extends FrameLayout {

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap on one of the pages (CellLayout): that page is shown and the other pages hidden. */
    public static void onCellLayoutClick(Workspace workspace, CellLayout page) {
        for (int i = 0; i < workspace.getChildCount(); i++) {
            android.view.View child = workspace.getChildAt(i);
            if (child instanceof CellLayout) {
                child.setVisibility(child == page ? VISIBLE : GONE);
            }
        }
    }
}
