package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The video preview's button: its text (currentText) on the theme colour; while downloading
 * (state 1) the part done fills the button and the percentage is its text until it is done.
 */
public class DownloadProgressButton extends View {
    public int state;
    public String currentText;
    /** Animations the button runs; a new state ends them. */
    public ArrayList animators = new ArrayList();
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentText = context.getString(R.string.download);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        int primary = ContextCompat.getColor(getContext(), R.color.theme_color_primary);
        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(state == 1 ? ContextCompat.getColor(getContext(), R.color.theme_text_unselected_color) : primary);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        String text = currentText;
        if (state == 1) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(primary);
            canvas.drawRoundRect(bounds, radius, radius, paint);
            canvas.restore();
            if (progress < 100) {
                text = (int) progress + "%";
            }
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_white));
        canvas.drawText(text == null ? "" : text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
