/*
 * Scales a picture to cover the view and shifts it sideways by a fraction. setOffset,
 * setImageDrawable and onSizeChanged each change one input, so each of them rebuilds the matrix.
 * The matrix takes effect only because the scale type is MATRIX.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The wallpaper preview's picture: it covers the view, and a picture wider than the screen can be
 * looked around in (setOffset, 0 = left edge, 1 = right edge), as the home screen's pages show it.
 */
public class TransformSetImageView extends AppCompatImageView {
    public WallpaperSetActivity callback;
    /**
     * 0.5 starts the picture centred.
     */
    private float offset = 0.5f;

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public final void setOffset(float offset) {
        // Clamped to 0–1, so the picture never leaves a gap at either side.
        this.offset = Math.max(0f, Math.min(1f, offset));
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0, and drawables with no intrinsic size report -1. Either way
        // nothing happens until onSizeChanged or a new drawable calls again.
        if (drawable == null || width == 0 || height == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio makes the picture cover both sides and crops the other. Example: a
        // 1080×1920 view with a 2160×1920 picture gives scale max(0.5, 1) = 1.
        float scale = Math.max((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The horizontal shift is the excess width times the offset: 1080 px of excess at 0.5
        // moves the picture 540 px left. Any vertical excess is always split evenly.
        matrix.postTranslate(-(drawable.getIntrinsicWidth() * scale - width) * offset,
                -(drawable.getIntrinsicHeight() * scale - height) / 2f);
        setImageMatrix(matrix);
    }
}
