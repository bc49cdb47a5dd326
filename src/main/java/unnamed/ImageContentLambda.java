/*
 * A two-argument Kotlin lambda object through which Java hands composable content to
 * BitmapPreview; invoke draws the stored image.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/** The icon image inside a BitmapPreview. */
public final class ImageContentLambda extends Lambda implements Function2 {
    public final ImageBitmap image;
    public final int kind;

    public ImageContentLambda(ImageBitmap image, int kind) {
        super(2);
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed flags are ignored and 0 is passed on; a null image draws nothing.
        IconPreviewScreens.IconImage(image, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
