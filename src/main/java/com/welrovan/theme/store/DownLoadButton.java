/*
 * Renders a download button with three looks chosen by the state field: idle with a size label,
 * downloading with a clipped fill that grows with progress, and complete. The button's own text is
 * made transparent, and onDraw paints the label itself with textPaint, centered in the measured
 * box. Drawables and the label color come from styled attributes, with resource drawables as the
 * fallback. Callers set the public state, progress and fileSizeMb fields, and nothing here
 * invalidates the view when they change.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.welrovan.oreo.R;

import unnamed.ClickHandler;
import unnamed.StoreStyleable;

public class DownLoadButton extends AppCompatButton {
    public ThemeDownloadActivity downloadActivity;
    public final ClipDrawable progressDrawable;
    public final Paint textPaint;
    public Drawable normalBackground, completeBackground;

    public int fillColor;

    // 0 is normal ; 1is downloading ; 2 is complete
    public int state = 0;
    /**
     * Treated as a percentage: onDraw passes progress * 100 as the clip level, so a progress of
     * 100 reaches the full level of 10000.
     */
    public int progress = 0;
    public double fileSizeMb = 0.0;

    public DownLoadButton(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public DownLoadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StoreStyleable.DOWNLOAD_BUTTON, defStyleAttr, 0);
        Drawable fillDrawable;
        normalBackground = getResources().getDrawable(R.drawable.rect_normal_bg);
        fillDrawable = getResources().getDrawable(R.drawable.rect_downloaded_bg);
        completeBackground = getResources().getDrawable(R.drawable.rect_complete_bg);

        for (int i = 0, n = a.getIndexCount(); i < n; i++) {
            int attr = a.getIndex(i);
            // Index positions in StoreStyleable.DOWNLOAD_BUTTON are 2 normal background, 1
            // progress fill, 0 complete background and 3 label color. Unset drawables keep the
            // resource drawables loaded above, and fillColor stays 0 when index 3 is absent.
            if (attr == 2) {
                normalBackground = a.getDrawable(attr);
            }else if (attr == 1) {
                fillDrawable = a.getDrawable(attr);
            }else if (attr == 0) {
                completeBackground = a.getDrawable(attr);
            } else if (attr == 3) {
                fillColor = a.getColor(attr, getResources().getColor(R.color.color_white));
            }
        }
        // Clipping horizontally from the start edge reveals the fill from left to right as its
        // level rises.
        progressDrawable = new ClipDrawable(fillDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        // Hides the built-in text so that only the label drawn in onDraw is visible.
        setTextColor(getResources().getColor(R.color.color_transparent));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(fillColor);

        state = 0;
        setGravity(Gravity.CENTER);

        setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = "";
        switch (state){
            case 0:
                // The label is the download string plus the size printed as a double, so 12.5
                // gives " (12.5M)". If building it throws, the plain download string is used
                // instead.
                try {
                    text = getResources().getString(R.string.download) + " (" + fileSizeMb + "M)";
                }catch (Exception e){
                    text = getResources().getString(R.string.download);
                }
                progress = 0;
                setBackgroundDrawable(normalBackground);
                break;

            case 1:
                text = "Downloading...";
                // The fill is drawn over the normal background using that background's bounds.
                // Alpha 200 of 255 dims the background, and the change stays on that drawable
                // object afterward.
                normalBackground.setAlpha(200);
                Rect progressBound = normalBackground.getBounds();

                progressDrawable.setBounds(progressBound);
                progressDrawable.setLevel(progress * 100);
                progressDrawable.draw(canvas);
                break;

            case 2:
                text = getResources().getString(R.string.download_complete);
                setBackgroundDrawable(completeBackground);
                break;
        }

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Vertical centering: with a height of 100, top -40 and bottom 10, (100 - 10 - 40) / 2 +
        // 40 = 65, so the text spans 25 to 75.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        canvas.drawText(text, (getMeasuredWidth() - bounds.width()) / 2, baseline, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        Rect textBound = new Rect();
        // Size is based on the completed text, not on the current label. An empty string leaves
        // textBound zero-sized, so only the padding counts.
        String textCompleted = getResources().getString(R.string.download_complete);
        if (!TextUtils.isEmpty(textCompleted)) {
            textPaint.getTextBounds(textCompleted, 0, textCompleted.length(), textBound);
        }

        int widthResult;

        if (widthMode == MeasureSpec.EXACTLY) {
            widthResult = widthSize;
        } else {
            int width = textBound.width();
            widthResult = width + getPaddingLeft() + getPaddingRight();
        }

        int heightResult = 0;
        // In AT_MOST or UNSPECIFIED mode the height is the text height plus vertical padding, and
        // it is not capped by heightSize.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightResult = heightSize;
        }else {
            int height = textBound.height();
            heightResult = height + getPaddingTop() + getPaddingBottom();
        }
        // The width is never below the spec size.
        setMeasuredDimension(Math.max(widthSize, widthResult), heightResult);
    }
}
