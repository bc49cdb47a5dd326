/*
 * Holds an optional Runnable that handleClick runs, so one view class serves every sidebar tool.
 */
package com.welrovan.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tool of the sidebar, shown as its icon over its name. A tap (ActionClickListener kind 9,
 * through BubbleHolder) runs the tool's action.
 */
public class BubbleTextView extends TextView {
    /** What the tool does, or null for a tool with nothing to do yet. */
    public Runnable action;

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so a listener can call it with the bubble it holds; a null action makes the tap do
     * nothing.
     */
    public static void handleClick(BubbleTextView bubble) {
        if (bubble.action != null) {
            bubble.action.run();
        }
    }
}
