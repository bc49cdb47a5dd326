/*
 * Draws a white stroked circle whose alpha climbs from 0 to 255 over FADE_MILLIS once changeState
 * sets a nonzero state, with onDraw asking for animation frames until the fade ends.
 */
package com.welrovan.auto.wallpaper.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The auto wallpaper's logo: a plain ring (the logo art is not in the tree) that fades in over a second
 * once its state goes to 1 (started at startTime).
 */
public class AnimatedMuzeiLogoView extends View {
    private static final long FADE_MILLIS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Wall-clock milliseconds the fade counts from; set it before changeState, because onDraw
     * subtracts it from System.currentTimeMillis.
     */
    public long startTime;
    private int state;

    public AnimatedMuzeiLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void changeState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any nonzero state fades: 500 ms after startTime progress is 0.5 and alpha 127; with
        // startTime left at 0 the elapsed time is huge, so the ring shows at full alpha at once.
        float progress = state == 0 ? 0f : Math.min(1f, (System.currentTimeMillis() - startTime) / (float) FADE_MILLIS);
        paint.setAlpha((int) (255 * progress));
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        paint.setStrokeWidth(radius / 4f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        // Stops asking for frames once progress reaches 1 or state is 0, so a finished or reset
        // logo draws no more frames.
        if (progress < 1f && state != 0) {
            postInvalidateOnAnimation();
        }
    }
}
