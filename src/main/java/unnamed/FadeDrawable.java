/*
 * Draws from and to stacked in the current bounds with complementary alpha taken from progress, so
 * 0 shows only from and 1 only to. draw reads progress alone; the other timing fields are public
 * and mutable for the frame step to change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Cross-fades from one drawable to another over duration ms; SwitchTask 22 is its frame step,
 * moving progress from 0 to 1.
 */
public final class FadeDrawable extends Drawable {
    public final Drawable from;
    public final Drawable to;
    public final float duration;
    public final Runnable updater = new SwitchTask(this, 22);
    public long startTime;
    public float progress;
    public boolean running;

    public FadeDrawable(Drawable from, Drawable to, int duration) {
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    @Override
    public void draw(Canvas canvas) {
        // Progress maps to a 0 to 255 alpha: at 0.4, round(102.0) gives 102, so to draws at 102
        // and from at 153.
        int alpha = Math.round(progress * 255);
        // Either side may be null, which fades from nothing or into nothing.
        if (from != null) {
            // Both layers take this drawable's current bounds before every draw, so they follow
            // any resize.
            from.setBounds(getBounds());
            from.setAlpha(255 - alpha);
            from.draw(canvas);
        }
        if (to != null) {
            to.setBounds(getBounds());
            to.setAlpha(alpha);
            to.draw(canvas);
        }
    }

    /**
     * Alpha and colour filter set from outside have no effect, because draw sets each layer's
     * alpha itself.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent, because during a fade both layers are partly see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
