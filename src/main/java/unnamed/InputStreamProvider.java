/*
 * Reads an image through a stream that subclasses reopen for every pass: one pass reads only the
 * header for the size, another decodes subsampled, rotates, crops and scales to the wanted size.
 * Read failures return null instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image that can be read again from its stream (a wallpaper tile's source): its size, and a crop
 * of it as a thumbnail (WallpaperPickerPlugin.createThumbnail).
 */
public abstract class InputStreamProvider {
    /** A new stream over the image's bytes; the caller closes it. */
    public abstract InputStream openStream() throws IOException;

    /** The image's width and height, or null when they can't be read. */
    public Point getSourceSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixels are allocated; a stream that isn't an image
        // leaves the sizes non-positive and gives null.
        options.inJustDecodeBounds = true;
        try (InputStream in = openStream()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        return options.outWidth > 0 && options.outHeight > 0 ? new Point(options.outWidth, options.outHeight) : null;
    }

    /**
     * The part crop of the image turned by rotation degrees (crop is in the turned image's
     * coordinates), scaled to outWidth x outHeight; null when the image can't be read.
     */
    public Bitmap scaleTo(RectF crop, int outWidth, int outHeight, int rotation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Worked: a 1000 x 800 crop for 200 x 150 stops at sample 4, since halving again gives
        // 125, below 200; the sample stays a power of two and never leaves the decoded crop
        // smaller than the output.
        while (crop.width() / (sample * 2) >= outWidth && crop.height() / (sample * 2) >= outHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap source;
        try (InputStream in = openStream()) {
            source = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        // Rotation comes after decoding, which is why the crop is divided by the sample to match
        // the smaller turned bitmap.
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        Rect bounds = new Rect(Math.round(crop.left / sample), Math.round(crop.top / sample),
                Math.round(crop.right / sample), Math.round(crop.bottom / sample));
        // A crop outside the turned bitmap, or empty after clamping, returns null.
        if (!bounds.intersect(0, 0, turned.getWidth(), turned.getHeight()) || bounds.isEmpty()) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(turned, bounds.left, bounds.top, bounds.width(), bounds.height());
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }
}
