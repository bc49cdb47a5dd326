/*
 * Holds either a typeface or a status code.
 */
package unnamed;

import android.graphics.Typeface;

/** The answer to a font request: the typeface, or a failure status (0 is success). */
public final class TypefaceResult {
    /**
     * Check status before relying on typeface.
     */
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
