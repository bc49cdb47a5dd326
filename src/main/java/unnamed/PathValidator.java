/*
 * Rejects archive entries whose paths resolve outside the extraction folder.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/** Keeps archive entries inside their target folder (the "zip slip" check). */
public final class PathValidator {

    /** Throws when the file's canonical path is not inside the folder. */
    public static void checkInsideDir(File file, String dir) throws IOException {
        String folder = new File(dir).getCanonicalPath();
        String path = file.getCanonicalPath();
        // The added separator stops a sibling such as /data/outside from passing for /data/out;
        // the folder itself also fails the check.
        if (!path.startsWith(folder + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + file.getPath());
        }
    }
}
