/*
 * Sets a static flag when a touch goes down and clears it on up or cancel, then lets the frame
 * layout handle the event as usual.
 */
package com.torrovex.launcher.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The launcher's flip widget; sFlipWidgetTouch is true while a finger is on one. */
public class FlipWidgetView extends FrameLayout {
    /**
     * The field is static, so every flip widget shares it and code can read it without a view
     * instance.
     */
    public static boolean sFlipWidgetTouch;

    public FlipWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only the first finger's down and the last finger's up change the flag; extra pointers
        // arrive as pointer actions and are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            sFlipWidgetTouch = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            sFlipWidgetTouch = false;
        }
        return super.dispatchTouchEvent(event);
    }
}
