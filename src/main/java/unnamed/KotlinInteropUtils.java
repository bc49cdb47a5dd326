/*
 * Static helpers for strings and data-class hash codes. concat joins two or three strings, and
 * mixHash folds one value into a running hash. intsToBuilder starts a toString across several
 * calls, and appendBoolean or appendAndToString finishes it.
 */
package unnamed;

/**
 * Shared string and hash helpers that the compiled Kotlin toString/hashCode bodies call.
 */
public final class KotlinInteropUtils {

    private KotlinInteropUtils() {
    }

    /** a + b; a null part is written as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** a + b + c; a null part is written as "null". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** (hash + value.hashCode()) * multiplier, one step of a data-class hashCode. */
    public static int mixHash(int hash, int multiplier, Object value) {
        // value must be non-null. Example: hash 3, a value hash of 7 and multiplier 31 give (3 +
        // 7) * 31 = 310; overflow wraps like any int.
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + first + separator + second + suffix, left open for more fields. */
    public static StringBuilder intsToBuilder(int first, String prefix, int second, String separator, String suffix) {
        // The argument order is first, prefix, second. For example, (1, "P(", 2, ", ", ", ")
        // yields "P(1, 2, " with room for more fields.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        // Appends true or false, then suffix, and returns the whole text; the builder itself stays
        // usable.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndToString(StringBuilder sb, String value, String suffix) {
        // A null value is appended as the text "null".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The prefix followed by the number, as a string template gives it. */
    public static String format(long value, String prefix) {
        // Example: value 42 with prefix "id=" gives "id=42".
        return prefix + value;
    }
}
