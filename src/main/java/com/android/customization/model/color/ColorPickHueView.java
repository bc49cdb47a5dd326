/*
 * Paints a horizontal hue spectrum one pixel column at a time, at full brightness and at the
 * saturation in the public field.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The hue bar of the custom colour picker, drawn at the picked saturation. */
public class ColorPickHueView extends View {
    private final Paint paint = new Paint();
    /**
     * Written by callers; it is read only when the view next draws.
     */
    public float saturation = 1.0f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float[] hsv = {0.0f, saturation, 1.0f};
        for (int x = 0; x < width; x++) {
            // Spreads hue over the width. With width 360, column 180 gets hue 180. A width of 0
            // draws nothing.
            hsv[0] = 360.0f * x / width;
            paint.setColor(Color.HSVToColor(hsv));
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
