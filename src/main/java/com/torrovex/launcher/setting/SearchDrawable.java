/*
 * Draws one rounded rectangle with a single Paint over the bounds, and for shapes 3 and 4 a logo
 * from the pref_search_logo array centred on top. upDate sets the shape and colour, and setLogo
 * and setScaleLogo pick the logo by index. Each change calls invalidateSelf so the owning view
 * redraws.
 */
package com.torrovex.launcher.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.welrovan.oreo.R;

/**
 * The search bar's background in the chosen colour: shape 0 a rectangle, 1 round, 2 a rectangular box (an
 * outline), 3 a rectangle and 4 a round shape that also draw the logo of pref_search_logo inside them.
 */
public class SearchDrawable extends Drawable {
    private final Context mContext;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Kept so that the outline width can be set in density-independent units.
     */
    private final float mDensity;
    private int mShape;
    private Drawable mLogo;
    private boolean mScaleLogo;

    public SearchDrawable(Context context, int shape, int color, int logo) {
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        upDate(shape, color);
        setLogo(logo);
    }

    public void upDate(int shape, int color) {
        mShape = shape;
        mPaint.setColor(color);
        // Only shape 2 is stroked; every other shape, the logo shapes included, is filled.
        mPaint.setStyle(shape == 2 ? Paint.Style.STROKE : Paint.Style.FILL);
        // The stroke is 2 dp, so at density 3 it is 6 px wide.
        mPaint.setStrokeWidth(2 * mDensity);
        invalidateSelf();
    }

    public void setLogo(int logo) {
        loadLogo(logo, false);
    }

    /** Like setLogo, but a logo wider than the shape's inner part is shrunk to fit it. */
    public void setScaleLogo(int logo) {
        loadLogo(logo, true);
    }

    /**
     * scale is stored together with the logo, so a later setLogo turns shrinking off again.
     */
    private void loadLogo(int logo, boolean scale) {
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.pref_search_logo);
        // An index past the array keeps the logo drawn before.
        if (logo < ta.length()) {
            mLogo = ta.getDrawable(logo);
            mScaleLogo = scale;
        }
        ta.recycle();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For shape 2 the rectangle is pulled in by half the stroke so that the whole outline
        // stays inside the bounds; a 6 px stroke gives a 3 px inset.
        float inset = mShape == 2 ? mPaint.getStrokeWidth() / 2 : 0;
        mRect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // Half the height gives fully round ends; bounds of 300 x 60 make a radius of 30.
        float radius = mShape == 1 || mShape == 4 ? mRect.height() / 2 : 0;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if ((mShape == 3 || mShape == 4) && mLogo != null) {
            int w = mLogo.getIntrinsicWidth();
            int h = mLogo.getIntrinsicHeight();
            // The limit is four fifths of the full bounds width, so bounds 300 px wide give 240. A
            // 400 x 100 logo then becomes 240 x 60, keeping its ratio through integer maths.
            int max = bounds.width() * 4 / 5;
            if (mScaleLogo && w > max) {
                h = h * max / w;
                w = max;
            }
            // The logo is centred from the middle of the bounds: a logo 240 px wide in bounds
            // 0..300 starts at 150 - 120 = 30.
            int left = bounds.centerX() - w / 2;
            int top = bounds.centerY() - h / 2;
            mLogo.setBounds(left, top, left + w, top + h);
            mLogo.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
