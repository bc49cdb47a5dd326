/*
 * Passes two files and a message straight to PathException's constructor.
 */
package unnamed;

import java.io.File;

public final class FileBackedCache extends PathException {
  public FileBackedCache(File file, File otherFile, String message) { super(file, otherFile, message); }
}
