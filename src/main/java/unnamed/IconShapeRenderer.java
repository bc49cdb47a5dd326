/*
 * Renders a source bitmap into a square output clipped to a shape's path, which draw scales from a
 * 100-unit box to the output size. createIcon sizes the icon from a ShapeResult and picks its
 * backing colour, createBoundedIcon crops the source to found bounds, and both end in draw.
 * prepare resets the static size in IconShapeProcessor that createShapedIcon reads, so it must run
 * before the preview's icons are built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.welrovan.oreo.R;

/** Draws icons into a chosen outline (ShapeType), using what IconShapeProcessor found in them. */
public final class IconShapeRenderer {

    /**
     * Before the shape screen draws its previews again (SwitchTask 18): icons are rendered at its
     * preview size, whatever size another IconShapeProcessor set since.
     */
    public static void prepare(Context context) {
        IconShapeProcessor.iconSize = context.getResources().getDimensionPixelSize(R.dimen.icon_shape_preview_size);
    }

    public static boolean typeEquals(ShapeType a, ShapeType b) {
        // Compares by reference.
        return a == b;
    }

    /**
     * The icon in the shape, size x size: an icon with an outline is scaled so that its outline
     * fills the shape, on backgroundColor, or (0) on the colour just inside its outline, so that
     * it takes the shape; an icon without one sits on the options' background.
     */
    public static Bitmap createIcon(ShapeType shape, Bitmap src, int size, ShapeResult result, int backgroundColor, RenderOptions options) {
        // A size of zero or less falls back to the source's larger side.
        if (size <= 0) {
            size = Math.max(src.getWidth(), src.getHeight());
        }
        // Worked: contentScale 0.8 with scale 1 gives 0.8, so at size 100 the icon spans 10 to 90;
        // scale is floored at 0.5, so scale 0.2 gives 1.6 and the icon spans -30 to 130, trimmed
        // by the clip.
        float scale = result.type == ShapeType.NONE ? 1.0f : result.contentScale / Math.max(result.scale, 0.5f);
        int background = result.type == ShapeType.NONE ? options.backgroundColor
                : backgroundColor != 0 ? backgroundColor : edgeColor(src, result);
        float w = size * scale;
        float left = (size - w) / 2f;
        return draw(shape, src, null, new RectF(left, left, left + w, left + w), size, background);
    }

    public static Bitmap createShapedIcon(ShapeType shape, Bitmap src, ShapeResult result) {
        // Passing 0 as the colour makes outlined icons take the colour found inside their outline.
        return createIcon(shape, src, IconShapeProcessor.iconSize, result, 0, new RenderOptions(16));
    }

    /** A square icon: the part inside its found bounds fills the shape. */
    public static Bitmap createBoundedIcon(ShapeType shape, Bitmap src, float scale, int size, ShapeBounds bounds, int backgroundColor) {
        if (size <= 0) {
            size = Math.max(src.getWidth(), src.getHeight());
        }
        // Worked: starts 10 and 12 and ends 90 and 88 on a source 100 pixels tall give a crop from
        // 10 to 91, 81 pixels square, its right edge also held within the source width.
        int top = Math.max(0, Math.min(bounds.leftStart, bounds.rightStart));
        int bottom = Math.min(src.getHeight() - 1, Math.max(bounds.leftEnd, bounds.rightEnd));
        Rect crop = new Rect(top, top, Math.min(src.getWidth(), bottom + 1), bottom + 1);
        return draw(shape, src, crop, new RectF(0, 0, size, size), size, backgroundColor);
    }

    /** The opaque colour just inside the outline, above the middle, or 0. */
    private static int edgeColor(Bitmap src, ShapeResult result) {
        // Worked: bitmap height 100 and result.height 80 give row 12, clamped into the bitmap.
        int y = Math.min(src.getHeight() - 1, Math.max(0, (src.getHeight() - result.height) / 2 + 2));
        int color = src.getPixel(src.getWidth() / 2, y);
        // Any pixel that isn't fully opaque yields 0, so no backing colour is painted.
        return Color.alpha(color) == 255 ? color : 0;
    }

    private static Bitmap draw(ShapeType shape, Bitmap src, Rect crop, RectF dst, int size, int backgroundColor) {
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path path = shape.getPath();
        Matrix matrix = new Matrix();
        matrix.setScale(size / 100f, size / 100f);
        path.transform(matrix);
        // The clip is set before filling, so both the colour and the icon stay inside the shape; a
        // zero colour leaves the backing transparent.
        canvas.clipPath(path);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        canvas.drawBitmap(src, crop, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
