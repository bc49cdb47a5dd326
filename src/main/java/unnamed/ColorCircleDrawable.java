/*
 * Self-sizing circular swatch: the constructor turns dp sizes into pixels, and draw paints a
 * filled disc and then a grey ring of the same radius, using one shared Paint for both.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A colour swatch: a circle filled with the colour, ringed in grey so that a light colour still shows. */
public class ColorCircleDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor;
    private final float mStroke;
    private final int mSize;

    public ColorCircleDrawable(Resources res, int color) {
        // Example: a density of 2.0 gives a 2 px ring and a 48 px intrinsic size.
        float density = res.getDisplayMetrics().density;
        mColor = color;
        mStroke = density;
        mSize = Math.round(24 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        // Inset by the stroke width so the ring stays inside the bounds; with 48 by 48 bounds at
        // density 2 the radius is 22 and the ring spans 21 to 23.
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f - mStroke;
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        // Style and colour are set before each pass because the single Paint serves both passes.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter applies to both the fill and the ring.
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the corners outside the circle stay clear.
        return PixelFormat.TRANSLUCENT;
    }
}
