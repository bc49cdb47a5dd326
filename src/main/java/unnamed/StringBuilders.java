/*
 * Starts a StringBuilder with text already in it; per the JDK, a null text throws
 * NullPointerException.
 */
package unnamed;

/** The start of a compiled string template: a StringBuilder holding its first part. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Returns a new StringBuilder that starts with text. */
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
