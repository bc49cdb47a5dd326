/*
 * Abstract base that only passes its File up to BaseFileHolder.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedBase extends BaseFileHolder {
   public FileBackedBase(File file) {
      super(file);
   }
}
