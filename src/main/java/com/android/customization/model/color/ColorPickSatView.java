/*
 * Paints a saturation gradient for the hue and value in hsv, from grey at the left to full colour
 * at the right. A white bar marks the current saturation.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The saturation bar of the custom colour picker for the picked hue, with a mark at the picked saturation. */
public class ColorPickSatView extends View {
    private final Paint paint = new Paint();
    /**
     * Index 0 is hue, 1 is saturation and 2 is value, as used by Color.HSVToColor.
     */
    public float[] hsv = {0.0f, 1.0f, 1.0f};

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // Keeps the picked hue and value and varies only saturation across the columns.
        float[] shade = {hsv[0], 0.0f, hsv[2]};
        for (int x = 0; x < width; x++) {
            // With width 200, column 50 gets saturation 0.25.
            shade[1] = (float) x / width;
            paint.setColor(Color.HSVToColor(shade));
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        paint.setColor(Color.WHITE);
        // The mark sits at saturation times width, so saturation 0.5 on a 200-pixel view lands at
        // x 100.
        float mark = hsv[1] * width;
        // Draws the mark 4 pixels wide, centred on the saturation position.
        canvas.drawRect(mark - 2, 0, mark + 2, getHeight(), paint);
    }
}
