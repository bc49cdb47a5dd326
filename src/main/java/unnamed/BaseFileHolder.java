/*
 * Keeps a fixed file; subclasses define how resolveFile picks its result.
 */
package unnamed;

import java.io.File;

public abstract class BaseFileHolder {
    public final File file;

    public BaseFileHolder(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
