/*
 * Streams a response body to a file, creating the parent folder if needed. The file is appended to
 * entries only after the whole body has been written without error.
 */
package com.lib.request.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/** Writes a downloaded body to its file and lists the file among the downloaded entries. */
public final class DownloadParser {
    public static void parse(File file, ResponseBody body, List<File> entries) throws IOException {
        File parent = file.getParentFile();
        // A bare file name has no parent, so no folder is created for it.
        if (parent != null) {
            parent.mkdirs();
        }
        // Both streams are closed even if reading or writing throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        // When the copy throws, entries is left unchanged.
        entries.add(file);
    }
}
