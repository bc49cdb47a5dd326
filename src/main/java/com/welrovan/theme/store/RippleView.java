/*
 * A clickable tab frame that also reports each click to an optional TabClickListener.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.TabClickListener;

/** A clickable frame (a store tab) that tells its listener when it is clicked. */
public class RippleView extends FrameLayout {
    public TabClickListener clickListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so that touches lead to performClick.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // super runs first, so any OnClickListener and the click feedback still happen. With a
        // listener set, the click always counts as handled.
        boolean handled = super.performClick();
        if (clickListener != null) {
            clickListener.onComplete();
            return true;
        }
        return handled;
    }
}
