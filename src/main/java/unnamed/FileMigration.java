/*
 * Path exception subtype built from two files and a message, all passed unchanged to the base
 * constructor.
 */
package unnamed;

import java.io.File;

public final class FileMigration extends PathException {
    public FileMigration(File file, File file2, String str) {
        super(file, file2, str);
    }
}
