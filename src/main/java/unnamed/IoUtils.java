/*
 * Two typed wrappers hand their streams to closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams that may be null, ignoring errors on close. */
public final class IoUtils {
    public static void closeInput(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutput(OutputStream out) {
        closeQuietly(out);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only Exception is caught, so an Error thrown by close still propagates.
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing left to do with a stream that fails to close
        }
    }
}
