/*
 * Draws a growing translucent circle over a frame's children after each press. onTouchEvent
 * records the press point and start time and asks for a redraw. dispatchDraw draws the circle
 * above the children, sized by the time since the press, and posts the frame runnable again 16 ms
 * later until the 300 ms are over. rippleStart is the shared state, and -1 means no ripple is
 * running.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TaggedRunnable;

/**
 * A frame that answers a touch with a ripple: a translucent circle that grows from the touch point
 * over 300 ms, one frame each 16 ms (TaggedRunnable kind 18 redraws it).
 */
public class RippleView extends FrameLayout {
    private static final long DURATION = 300L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built from the overridable factory while fields are initialised, so a subclass override runs
     * before the subclass's own fields are set.
     */
    private final Runnable frame = newFrameRunnable();
    private float rippleX;
    private float rippleY;
    private long rippleStart = -1L;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33000000);
        setWillNotDraw(false);
    }

    /** The runnable that redraws the ripple. */
    protected Runnable newFrameRunnable() {
        return new TaggedRunnable(this, 18);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            rippleX = event.getX();
            rippleY = event.getY();
            // uptimeMillis is the clock dispatchDraw reads too, so the elapsed time does not jump
            // when the wall clock changes.
            rippleStart = SystemClock.uptimeMillis();
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the circle lies on top of them.
        super.dispatchDraw(canvas);
        if (rippleStart < 0) {
            return;
        }
        // Example: 150 ms after the press progress is 0.5, so in a 400 by 300 view the radius is
        // 0.5 × 400 = 200 px. Anything past 300 ms is capped at 1.
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - rippleStart) / (float) DURATION);
        canvas.drawCircle(rippleX, rippleY, progress * Math.max(getWidth(), getHeight()), paint);
        // The last frame clears the circle.
        if (progress >= 1f) {
            rippleStart = -1L;
        }
        // Reached only when a ripple was drawn. The draw after the last frame returns at the check
        // above and posts nothing more.
        postDelayed(frame, 16L);
    }
}
