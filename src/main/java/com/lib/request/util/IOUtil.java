/*
 * Null is skipped and any Exception from close is swallowed, so it can run in finally blocks.
 */
package com.lib.request.util;

import java.io.Closeable;

public final class IOUtil {

    /** Closes the stream, if any, ignoring failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
