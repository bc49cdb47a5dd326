/*
 * Paints a red circle and a red square on 192-pixel bitmaps, with native graphics so drawing and
 * getPixel are real, and checks the shape and scale computeShape reports for each. Both are then
 * redrawn by an IconShapeProcessor as SAMSUNG_SQUIRCLE. Pixels at the top edge, inside a corner
 * and at the very corner show where the result is filled and where it is clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeProcessorTest {
    /**
     * Used both for the bitmaps and as the processor's size, so a shaped icon is expected to keep
     * this width.
     */
    private static final int SIZE = 192;

    /** A round and a square icon are told apart, with their scale, and redrawn into the chosen squircle. */
    @Test
    public void roundAndSquareIconsBecomeTheChosenShape() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Bitmap round = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The radius is 0.45 × 192 = 86.4 px, so the circle is 172.8 px across, 0.9 of the bitmap,
        // which is the scale expected for it.
        new Canvas(round).drawCircle(SIZE / 2f, SIZE / 2f, SIZE * 0.45f, paint);
        Bitmap square = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The square runs from 19.2 to 172.8 px, a side of 153.6 px, which is 0.8 of the bitmap.
        new Canvas(square).drawRect(SIZE * 0.1f, SIZE * 0.1f, SIZE * 0.9f, SIZE * 0.9f, paint);

        // computeShape returns its result through this one-slot array, which is reused for both
        // icons.
        ShapeResult[] found = new ShapeResult[1];
        IconShapeProcessor.computeShape(round, found);
        assertEquals(ShapeType.CIRCLE, found[0].type);
        // Anti-aliasing softens the drawn edge, so the scale is checked only to within 0.03.
        assertEquals(0.9f, found[0].scale, 0.03f);
        IconShapeProcessor.computeShape(square, found);
        assertEquals(ShapeType.SQUARE, found[0].type);
        assertEquals(0.8f, found[0].scale, 0.03f);

        IconShapeProcessor processor = new IconShapeProcessor(RuntimeEnvironment.getApplication(), SIZE);
        for (Bitmap icon : new Bitmap[] {round, square}) {
            Bitmap shaped = processor.getShapedBitmap(icon, ShapeType.SAMSUNG_SQUIRCLE, new RenderOptions(16), 0);
            assertNotSame(icon, shaped);
            assertEquals(SIZE, shaped.getWidth());
            // The icon now fills the squircle, out into its corners (beyond the round icon's
            // outline), and nothing is left beyond them.
            assertEquals(Color.RED, shaped.getPixel(SIZE / 2, 8));
            // The point (24, 24) is about 101.8 px from the centre (96, 96), outside the circle's
            // 86.4 px radius.
            assertEquals(Color.RED, shaped.getPixel(24, 24));
            // The pixel at (1, 1), in the very corner, must be fully transparent.
            assertEquals(0, Color.alpha(shaped.getPixel(1, 1)));
            // Shaped once: asked again, the processor hands the same bitmap back.
            assertEquals(shaped, processor.getShapedBitmap(shaped, ShapeType.SAMSUNG_SQUIRCLE, new RenderOptions(16), 0));
        }
    }
}
