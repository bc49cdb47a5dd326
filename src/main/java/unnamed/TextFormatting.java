/*
 * A static helper that finishes a StringBuilder.
 */
package unnamed;

/** The end of a compiled string template: a number and a closing character. */
public final class TextFormatting {
    /**
     * Private, so the class is never instantiated.
     */
    private TextFormatting() {
    }

    /** Appends value and the closing character to builder and returns the whole text. */
    public static String closeWith(StringBuilder builder, int value, char closing) {
        // The int is appended in decimal; for example, value 42 with ')' adds "42)".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
