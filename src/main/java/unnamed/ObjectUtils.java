package unnamed;

import android.graphics.Bitmap;

/** Hash codes of objects that don't give a content hash themselves. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * A hash of the bitmap's size and pixels, so that the same image read again gives the same
     * value. Pixels are sampled at exponentially spaced rows and columns, so large images stay cheap.
     */
    public static long hashBitmap(Bitmap bitmap) {
        long result = 17;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        result = 31 * result + width;
        result = 31 * result + height;
        for (int x = 0; x < width; x = x * 2 + 1) {
            for (int y = 0; y < height; y = y * 2 + 1) {
                result = 31 * result + bitmap.getPixel(x, y);
            }
        }
        return result;
    }
}
