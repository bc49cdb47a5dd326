/*
 * Folds a bitmap's size and a sparse grid of its pixels into one long by repeated multiply-by-31
 * steps, reading one row at a time into a reused buffer.
 */
package com.android.wallpaper.util;

import android.graphics.Bitmap;

/** Bitmap helpers of the wallpaper picker. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * A hash of the image (its size and a grid of up to 64 x 64 sampled pixels), stored with a set
     * wallpaper so that the same image is recognised when it is read back.
     */
    public static long generateHashCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long hash = 31L * width + height;
        int[] row = new int[width];
        // The step is height / 64, at least 1: 1000 rows give a step of 15 and sample rows 0, 15,
        // ..., 990; under 64 rows, every row is read.
        for (int y = 0; y < height; y += Math.max(1, height / 64)) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x += Math.max(1, width / 64)) {
                hash = hash * 31L + row[x];
            }
        }
        return hash;
    }
}
