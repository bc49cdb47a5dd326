/*
 * Draws a circular progress gauge: a filled disc, a full background ring, a progress arc starting
 * at the top, and a centered percentage label. The constructor reads stroke, margin and text sizes
 * from resources and styled attributes, and prepares a ValueAnimator over 0 to 270 degrees with a
 * linear interpolator. onSizeChanged must run before onDraw, because it computes the radius,
 * center and arcRect that drawing reads. progress is a sweep in degrees, where 360 means 100
 * percent.
 */
package com.torrovex.ad;

import android.content.res.TypedArray;

import com.welrovan.oreo.R;

import unnamed.AnimationUpdateListener;

public class ClearAdCircle extends android.view.View {

    public final android.graphics.Paint paint;
    public final android.animation.ValueAnimator animator;
    //环线的宽度
    public float strokeWidth = 20.0f;
    /**
     * Sweep angle in degrees for the progress arc, and also the source of the percentage label.
     */
    public float progress = 0.0f;
    //文本宽度的一半
    public float textHalfWidth = 0.0f;

    public final int textColor = -9079435;

    public int textSize = 20;

    public float radius = 0.0f;
    public float circleMargin = 0;
    public float centerX = 0f;
    public float centerY = 0f;
    public android.graphics.RectF arcRect;

    public final android.graphics.Rect textBounds = new android.graphics.Rect();

    public ClearAdCircle(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new android.graphics.Paint(1);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        float stroke = getResources().getDimension(R.dimen.clear_strokeWidth);
        // The ring width is 1.5 times the resource value, so 8px becomes 12px.
        strokeWidth = stroke / 2f * 3f;
        circleMargin = getResources().getDimension(R.dimen.clear_circle_margin);
        // This text size lasts only until the first frame, because onDraw sets the paint's size to
        // textSize every time it draws.
        paint.setTextSize(getResources().getDimension(R.dimen.clear_textSize) * 3);
        android.animation.ValueAnimator valueAnimator = android.animation.ValueAnimator.ofFloat(0.0f, 270.0f);
        this.animator = valueAnimator;
        valueAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
        android.animation.TimeInterpolator timeInterpolator = new android.view.animation.LinearInterpolator();
        valueAnimator.setInterpolator(timeInterpolator);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.torrovex.launcher.R.styleable.ClearAdCircle);
        // Reads index 0 of the ClearAdCircle styleable, falling back to 25px when the attribute is
        // absent.
        textSize = typedArray.getDimensionPixelSize(0, 25);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        android.graphics.Paint.Style style = android.graphics.Paint.Style.FILL;
        android.graphics.Paint paint2 = this.paint;
        paint2.setStyle(style);
        paint2.setColor(-805306368);
        // The disc radius adds the left padding back, so the disc reaches past the ring's radius
        // into the padding area.
        canvas.drawCircle(this.centerX, this.centerY, this.radius + getPaddingLeft(), paint2);
        paint2.setColor(-2134061876);
        paint2.setStyle(android.graphics.Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth);
        // Background track: a full 360-degree sweep that starts at -90, the top of the circle.
        canvas.drawArc(this.arcRect, -90.0f, 360.0f, false, this.paint);
        float currentProgress = this.progress;
        // One color is used from 180 degrees upward and another below 180. The 280 branch picks
        // the same color as the 180 branch.
        if (currentProgress >= 280.0f) {
            paint2.setColor(-7309);
        } else if (currentProgress >= 180.0f) {
            paint2.setColor(-7309);
        } else {
            paint2.setColor(-8327850);
        }
        android.graphics.RectF rectF = this.arcRect;
        // The progress arc sweeps clockwise from the top by progress degrees, drawn over the track
        // with the same stroke width.
        canvas.drawArc(rectF, -90.0f, this.progress, false, this.paint);
        paint2.setColor(this.textColor);
        // The zero stroke width here and the FILL style set below keep the label from being drawn
        // as outlined text.
        paint2.setStrokeWidth(0.0f);
        paint2.setTextSize(this.textSize);
        // Converts degrees to percent with integer math. 270 gives 270*10/36 = 75, so the label
        // reads 75%, and 100 degrees gives 27%.
        String text = (((int) this.progress) * 10 / 36) + "%";
        this.textHalfWidth = paint2.measureText(text) / 2.0f;
        int i = 0;
        int j = text.length() - 1;
        android.graphics.Rect rect = this.textBounds;
        // The end index leaves out the trailing percent sign, so only the digits' height is
        // measured for centering.
        paint2.getTextBounds(text, i, j, rect);

        paint2.setStyle(style);
        // The text starts half its measured width left of center, and the baseline sits half the
        // digit height below center, which roughly centers the label both ways.
        canvas.drawText(text, this.centerX - textHalfWidth, this.centerY + (rect.height() / 2), this.paint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Example: a 200x300 view with left padding 10 and margin 5 gives min(100,150) - 10 - 5 =
        // 85. Only the left padding is subtracted, so equal padding on all sides is assumed.
        this.radius = (Math.min((i / 2), (i2 / 2 )) - (getPaddingLeft())) - circleMargin;
        this.centerX = getMeasuredWidth() / 2;
        this.centerY = getMeasuredHeight() / 2;
        int left = getPaddingLeft();
        float v = circleMargin;
        float diameter = (0.0f + left) + v;
        float diameter2 = this.strokeWidth;

        float diameter3 = diameter + (diameter2 / 2f);
        int top = getPaddingTop();

        float diameter4 = (0.0f + top) + v;
        float diameter5 = this.strokeWidth;

        float diameter6 = (diameter4 + (diameter5 / 2f));
        float diameter7 = ((i - getPaddingRight()) - v) - 0.0f;
        float diameter8 = this.strokeWidth;
        float diameter9 = (diameter7 - (diameter8 / 2f));
        int h = (int) i2;

        float diameter10 = ((h - getPaddingBottom()) - v) - 0.0f;
        float diameter11 = this.strokeWidth;
        // Each edge is inset by padding, margin and half the stroke, so the stroke stays inside
        // the view. With width 200, padding 10, margin 5 and stroke 30, left is 10+5+15 = 30 and
        // right is 200-10-5-15 = 170.
        this.arcRect = new android.graphics.RectF(diameter3, diameter6, diameter9, diameter10 - (diameter11 / 2f));
        super.onSizeChanged(i, i2, i3, i4);
    }
}
