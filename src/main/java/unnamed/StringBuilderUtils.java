/*
 * Static helpers that append fixed sequences of parts to a caller's StringBuilder. Every helper
 * except appendBasePath also returns the builder's full text, so whatever sb already held appears
 * at the front of the result.
 */
package unnamed;

/** String concatenations over one StringBuilder, as the compiled string templates call them. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends base, separator, folder and separator (the start of a path) to sb. */
    public static void appendBasePath(StringBuilder sb, String base, String separator, String folder, String separator2) {
        sb.append(base);
        sb.append(separator);
        sb.append(folder);
        sb.append(separator2);
    }

    /** Appends first, separator and last to sb and returns the whole text. */
    public static String buildPath(StringBuilder sb, String first, String separator, String last) {
        // Example: an sb holding "a/" with the parts "b", "/" and "c" gives "a/b/c".
        sb.append(first);
        sb.append(separator);
        sb.append(last);
        return sb.toString();
    }

    /** Appends the name and its extension (".zip") to sb and returns the whole text. */
    public static String buildZipPath(StringBuilder sb, String name, String extension) {
        sb.append(name);
        sb.append(extension);
        return sb.toString();
    }

    /** Appends the text and the closing character to sb and returns the whole text. */
    public static String appendClosing(StringBuilder sb, String text, char closing) {
        // The char overload of append adds exactly one character, so a closing ')' appears once,
        // at the very end.
        sb.append(text);
        sb.append(closing);
        return sb.toString();
    }
}
