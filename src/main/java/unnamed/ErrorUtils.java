/*
 * fail always throws, so no statement after a call to it ever runs.
 */
package unnamed;

/** Fails with an IllegalStateException carrying the message. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
