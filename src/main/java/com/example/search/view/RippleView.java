/*
 * Subclasses the sidebar's RippleView only to swap its frame runnable for a TaggedRunnable bound
 * to this view with kind 19; construction passes straight through.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TaggedRunnable;

/** The search screen's ripple frame: the sidebar's ripple, redrawn by TaggedRunnable kind 19. */
public class RippleView extends com.welrovan.sidebar.view.RippleView {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Runnable newFrameRunnable() {
        return new TaggedRunnable(this, 19);
    }
}
