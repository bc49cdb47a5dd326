/*
 * Static helpers, so callers need no try/catch around close; a null stream is simply skipped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams that may be null, ignoring errors on close. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeInput(InputStream stream) {
        if (stream != null) {
            try {
                // Only IOException is caught here; a runtime exception from close still
                // propagates.
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
