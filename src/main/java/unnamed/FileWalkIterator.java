/*
 * Yields one directory level of a file walk, one file per resolveFile() call. The first call
 * returns the starting file itself, later calls return each entry that listFiles() gives for it,
 * and null comes once they run out. The children are listed lazily on the second call. A directory
 * that cannot be listed is reported through the owning walk's failure callback, if one is set.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function2;

public final class FileWalkIterator extends FileBackedBase {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public final FileTreeIterator owner;

    public FileWalkIterator(FileTreeIterator owner, final File file) {
        super(file);
        this.owner = owner;
        file.getClass();
    }

    @Override
    public final File resolveFile() {
        // After the root, an exhausted or empty listing returns null. An empty array stays cached,
        // so later calls also return null.
        if (this.rootVisited) {
            File[] children = this.children;
            if (children != null && this.index >= children.length) {
                return null;
            }
            if (children == null) {
                File file = this.file;
                File[] listFiles = file.listFiles();
                this.children = listFiles;
                // A null listing leaves children null, so each later call lists the directory
                // again and reports the failure again.
                if (listFiles == null) {
                    // report a directory that could not be listed
                    Function2 onFail = this.owner.walk.scope;
                    if (onFail != null) {
                        onFail.invoke(file, new kotlin.io.AccessDeniedException(file, null, "Cannot list files in a directory"));
                    }
                }
                File[] listed = this.children;
                if (listed == null || listed.length == 0) {
                    return null;
                }
            }
            File[] current = this.children;
            current.getClass();
            int i = this.index;
            // Post-increment returns the entry at index and then advances. With three entries,
            // calls return entries 0, 1 and 2, then null.
            this.index = i + 1;
            return current[i];
        }
        this.rootVisited = true;
        return this.file;
    }
}
