/*
 * Holds a text paint fixed at size 10 and two per-thread caches. Each thread sees its own cache
 * values, which are null until that thread sets them.
 */
package unnamed;

import android.text.TextPaint;

/** Tells whether the system font can draw an emoji, measuring with its own paint. */
public final class GlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilderCache = new ThreadLocal<>();
    public static final ThreadLocal<Object> rectCache = new ThreadLocal<>();

    public final TextPaint textPaint = new TextPaint();

    public GlyphChecker() {
        textPaint.setTextSize(10);
    }
}
