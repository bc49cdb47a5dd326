/*
 * Draws pageCount dots centred across the view; each dot's radius is a quarter of the height and
 * the dots are four radii apart. Both setters store a value and invalidate, so the next draw shows
 * it.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one per page of an option grid; the current page's dot is filled. */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int location;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void setLocation(int page) {
        location = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        // The first centre is placed so that the row is centred: height 40 and width 200 with 3
        // pages give radius 10, step 40 and centres at 60, 100 and 140.
        float x = (getWidth() - step * (pageCount - 1)) / 2f;
        for (int i = 0; i < pageCount; i++) {
            // A location outside 0 to pageCount - 1 fills no dot.
            paint.setColor(i == location ? 0xFF3F51B5 : 0xFFBDBDBD);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
