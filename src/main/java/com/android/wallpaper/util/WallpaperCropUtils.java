/*
 * Computes one crop rectangle in input pixel coordinates. The RectF fields that are never assigned
 * stay 0, so the crop always touches the top edge in the wide case and the left edge in the tall
 * case.
 */
package com.android.wallpaper.util;

import android.graphics.RectF;

/** Crop sizing of the wallpaper picker. */
public final class WallpaperCropUtils {
    private WallpaperCropUtils() {
    }

    /**
     * The largest rectangle of the output's aspect ratio inside an input of inWidth x inHeight:
     * centred, or against the left edge when leftAligned (e.g. 2000x1000 into 1:1 gives 500..1500
     * across, or 0..1000 left-aligned).
     */
    public static RectF getMaxCropRect(int inWidth, int inHeight, int outWidth, int outHeight, boolean leftAligned) {
        RectF crop = new RectF();
        // Compares width-to-height ratios; equal ratios take the second branch and give the whole
        // input.
        if ((float) inWidth / inHeight > (float) outWidth / outHeight) {
            float width = (float) inHeight * outWidth / outHeight;
            crop.left = leftAligned ? 0 : (inWidth - width) / 2;
            crop.right = crop.left + width;
            crop.bottom = inHeight;
        } else {
            float height = (float) inWidth * outHeight / outWidth;
            // Vertical cuts are always centred, whatever leftAligned says; 1000x2000 into 16:9
            // gives a height of 562.5 and a top of 718.75.
            crop.top = (inHeight - height) / 2;
            crop.bottom = crop.top + height;
            crop.right = inWidth;
        }
        return crop;
    }
}
