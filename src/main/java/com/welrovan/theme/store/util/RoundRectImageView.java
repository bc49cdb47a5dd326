/*
 * Clips the image's drawing to a rounded rectangle that covers the whole view. The path and
 * rectangle are reused across draws instead of being allocated in onDraw. cornerRadius is a public
 * field with no setter that redraws, so a change to it shows only on the next draw.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image clipped to a rectangle with rounded corners of cornerRadius pixels. */
public class RoundRectImageView extends AppCompatImageView {
    /**
     * The default of 0 gives square corners.
     */
    public int cornerRadius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore confine the clip to the image drawing, so anything drawn later on this
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
