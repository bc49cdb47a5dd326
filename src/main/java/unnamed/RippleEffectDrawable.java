/*
 * Draws a touch ripple as an animatable Drawable. press records the touch point, takes the bounds'
 * diagonal as the maximum radius, enters state 1 and schedules the updater 16 ms ahead through
 * start. release either restarts the clock and exits from the hold state, or marks state 3 during
 * entry. draw paints a background rectangle scaled by backgroundAlpha and a circle scaled by
 * rippleProgress, from values that the updater and drawRipple set. stop cancels the pending frame
 * and returns to idle.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * A touch ripple: a circle growing from the touch point over a fading background. State 1 enters, 2 holds,
 * 4 exits and 0 is idle; UpdateRunnable kind 16 moves the frames. Type 0 (or -1) fades the background too,
 * type 1 draws the circle only.
 */
public class RippleEffectDrawable extends Drawable implements Animatable {
    /**
     * The same instance is always unscheduled before it is scheduled again, so this drawable never
     * leaves two of its frames pending.
     */
    public final UpdateRunnable updater = new UpdateRunnable(this, 16);
    public final TimeInterpolator enterInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator exitInterpolator = new AccelerateInterpolator();
    public final PointF touchPoint = new PointF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default colours are black with alpha bytes 0x40 and 0x20, and draw scales these bytes:
     * 0x40 is 64, so a factor of 0.5 gives 32.
     */
    public int rippleColor = 0x40000000;
    public int backgroundColor = 0x20000000;
    public int rippleDuration = 300;
    public int backgroundDuration = 300;
    public int rippleType;
    public int state;
    public long startTime;
    public float maxRadius;
    public float backgroundAlpha;
    public float rippleProgress;
    private float radius;

    /** Starts the ripple from (x, y). */
    public void press(float x, float y) {
        touchPoint.set(x, y);
        // The bounds' diagonal reaches every corner from any touch point inside them; bounds of
        // 300 by 400 give 500.
        maxRadius = (float) Math.hypot(getBounds().width(), getBounds().height());
        setState(1);
        start();
    }

    /** Lets the ripple go: it exits once the enter phase is over. */
    public void release() {
        // Exit starts only from the hold state; during entry the release is recorded as state 3
        // and start is not called.
        if (state == 2) {
            startTime = SystemClock.uptimeMillis();
            setState(4);
            start();
        } else if (state == 1) {
            setState(3);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The only method that sets radius, and draw skips the circle while radius is zero.
     */
    public void drawRipple(float x, float y, float radius) {
        touchPoint.set(x, y);
        this.radius = radius;
    }

    @Override
    public void start() {
        // Only the entering and exiting states reset the clock, so calling start again while
        // holding keeps the earlier startTime.
        if (state == 1 || state == 4) {
            startTime = SystemClock.uptimeMillis();
        }
        // Unscheduling first keeps repeated start calls from stacking pending frames.
        unscheduleSelf(updater);
        scheduleSelf(updater, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void stop() {
        unscheduleSelf(updater);
        setState(0);
    }

    @Override
    public boolean isRunning() {
        // The hold state counts as not running even though the circle is still drawn; state 3
        // counts as running.
        return state != 0 && state != 2;
    }

    @Override
    public void draw(Canvas canvas) {
        // Type 1 never paints the background; every other type paints it only while
        // backgroundAlpha is above zero.
        if (rippleType != 1 && backgroundAlpha > 0) {
            paint.setColor(backgroundColor);
            // setColor resets the paint's alpha, so the scaled alpha must be set after it; 0x20
            // (32) times 0.5 gives 16.
            paint.setAlpha((int) (Color.alpha(backgroundColor) * backgroundAlpha));
            canvas.drawRect(getBounds(), paint);
        }
        if (radius > 0) {
            paint.setColor(rippleColor);
            // Type 1 draws at the colour's full alpha; other types scale it by rippleProgress, and
            // a negative progress counts as zero.
            paint.setAlpha((int) (Color.alpha(rippleColor) * (rippleType == 1 ? 1.0f : Math.max(rippleProgress, 0.0f))));
            canvas.drawCircle(touchPoint.x, touchPoint.y, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
