/*
 * Draws a quarter arc that turns once per second, redrawing every animation frame while startTime
 * is not negative.
 */
package com.welrovan.auto.wallpaper.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A turning arc while an artwork loads; a startTime of -1 stops it. */
public class AnimatedMuzeiLoadingSpinnerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long startTime = System.currentTimeMillis();

    public AnimatedMuzeiLoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        // The inset is an eighth of the shorter side and the stroke half of that. A 200×200 view
        // gets inset 25 and stroke 12.5.
        float inset = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(inset / 2f);
        // Elapsed milliseconds modulo 1000, times 0.36, gives degrees. At 250 ms in, the arc
        // starts at 90°.
        float sweepStart = (System.currentTimeMillis() - startTime) % 1000 * 0.36f;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, sweepStart, 90, false, paint);
        // Asks for the next frame at once, so drawing continues until startTime is set negative.
        postInvalidateOnAnimation();
    }
}
