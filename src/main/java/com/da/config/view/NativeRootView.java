/*
 * A FrameLayout with no behaviour of its own, offering both the code constructor and the
 * layout-inflation constructor.
 */
package com.da.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a native ad is shown in; its close button hides it (ClickHandler kind 8). */
public class NativeRootView extends FrameLayout {
    public NativeRootView(Context context) {
        super(context);
    }

    public NativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
