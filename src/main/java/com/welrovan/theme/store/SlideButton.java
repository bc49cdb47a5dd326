/*
 * A 0–100 seek bar that passes its position, as a fraction from 0 to 1, to the preview picture of
 * its WallpaperSetActivity.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The wallpaper preview's slider: dragging it looks around the picture (TransformSetImageView.setOffset). */
public class SlideButton extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public WallpaperSetActivity callback;

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // Starts at 50, the middle. It is set before the listener is attached, so no offset is
        // sent during construction.
        setProgress(50);
        setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (callback != null && callback.largeImageView != null) {
            // Example: progress 25 of 100 gives an offset of 0.25. While callback or its picture
            // is null, moves are dropped.
            callback.largeImageView.setOffset(progress / (float) getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
