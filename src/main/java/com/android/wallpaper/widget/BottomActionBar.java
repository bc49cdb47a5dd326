/*
 * A FrameLayout with no behaviour of its own beyond the inflation constructor, plus one static int
 * shared by every instance.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The picker's bottom action bar (the strip under the fragment container). */
public class BottomActionBar extends FrameLayout {
    /** Read by IconOptionConsumer's kind 0 only. */
    public static int g;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
