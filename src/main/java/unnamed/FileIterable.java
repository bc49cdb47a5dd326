/*
 * Iterable over the file tree rooted at a file, walked in the given direction. Each iterator call
 * builds a fresh FileTreeIterator, which reads the file, direction and scope function from this
 * object.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class FileIterable implements ItemIterable {
    public final File file;
    public final kotlin.io.FileWalkDirection fileReader;
    public final Function2 scope;

    public FileIterable(File file, kotlin.io.FileWalkDirection reader, Function2 scope) {
        this.file = file;
        this.fileReader = reader;
        this.scope = scope;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
