package unnamed;

/** String building steps shared by the toString and log copies. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Appends text and the closing character, and gives the whole. */
    public static String finish(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
