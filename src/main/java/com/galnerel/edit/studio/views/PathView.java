/*
 * Draws a path drawn in a 100 by 100 box, scaled evenly to fit and centred inside the padded area,
 * filled in one fixed colour. The scaled copy is built once and reused until the size changes or
 * cachedPath is cleared.
 */
package com.galnerel.edit.studio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * One cell of the icon editor's shape list: draws its path (an outline in a 100 x 100 box) filled,
 * scaled into the cell inside its padding. cachedPath is the scaled path; null makes the next draw
 * scale it again.
 */
public class PathView extends View {
    /**
     * After assigning a new path, also set cachedPath to null, or the earlier scaled path keeps
     * being drawn.
     */
    public Path path;
    public Path cachedPath;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF5C6BC0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size makes the scaled path stale; the next draw rebuilds it.
        cachedPath = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path == null) {
            return;
        }
        if (cachedPath == null) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Fits the shorter side: a 200 x 120 content area gives scale 1.2, so the path spans
            // 120 x 120 and shifts (200 − 120) / 2 = 40 px right to centre it.
            float scale = Math.min(width, height) / 100f;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(getPaddingLeft() + (width - 100f * scale) / 2, getPaddingTop() + (height - 100f * scale) / 2);
            cachedPath = new Path();
            path.transform(matrix, cachedPath);
        }
        canvas.drawPath(cachedPath, paint);
    }
}
