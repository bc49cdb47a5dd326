/*
 * An IOException about file paths, whose message reads "file -> other: reason"; the other file and
 * the reason are optional.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class PathException extends IOException {
    public PathException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    private static String buildMessage(File file, File file2, String str) {
        // The first file is required: null throws NullPointerException before any message is
        // built.
        if (file == null) {
            throw new NullPointerException();
        }
        StringBuilder sb = new StringBuilder(file.toString());
        // For example, files a and b with a null reason give "a -> b", while a, null and "denied"
        // give "a: denied".
        if (file2 != null) {
            sb.append(" -> ").append(file2);
        }
        if (str != null) {
            sb.append(": ").append(str);
        }
        return sb.toString();
    }

    public PathException(String str, Throwable th) {
        super(str, th);
    }
}
