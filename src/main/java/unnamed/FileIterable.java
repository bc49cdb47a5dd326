package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/**
 * Each iterator call starts a fresh walk, so the iterable can be walked repeatedly.
 */
public final class FileIterable implements ItemIterable {
    public final File file;
    public final WalkOrder fileReader;
    public final Function2 scope;

    public FileIterable(File file, WalkOrder reader, WalkCallback scope) {
        this.file = file;
        this.fileReader = reader;
        this.scope = scope;
    }

    @Override
    public final Iterator iterator() {
        return new FileWalkIterator(this);
    }
}
