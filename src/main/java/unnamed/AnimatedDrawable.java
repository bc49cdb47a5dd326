/*
 * Wraps a drawable and, while animating, spins it one full turn per second around the bounds'
 * centre. Each frame invalidates itself to schedule the next one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Turns another drawable about its centre, one turn a second, while animating; TaggedRunnable 7
 * starts it.
 */
public final class AnimatedDrawable extends Drawable {
    public final Drawable drawable;
    private boolean animating;
    private long startTime;

    public AnimatedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * The start time is reset only on an off-to-on switch, so repeated true calls do not make the
     * rotation jump.
     */
    public void setAnimating(boolean animating) {
        if (animating && !this.animating) {
            startTime = SystemClock.uptimeMillis();
        }
        this.animating = animating;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (animating) {
            // Elapsed time modulo 1000 ms, times 0.36, gives 0 to 359.64 degrees. For example, 250
            // ms gives 90 degrees.
            float degrees = (SystemClock.uptimeMillis() - startTime) % 1000 * 0.36f;
            canvas.rotate(degrees, getBounds().exactCenterX(), getBounds().exactCenterY());
        }
        // The wrapped drawable is given the current bounds on every draw, so it follows changes to
        // this drawable's size.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
        // Undoes the rotation so that later drawing on the canvas is not turned.
        canvas.restoreToCount(save);
        // Requesting another draw each frame is what keeps the spin going, and it stops once
        // animating is false.
        if (animating) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
