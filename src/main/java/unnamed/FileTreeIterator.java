/*
 * Walks a file tree depth-first with a stack of per-directory states. The constructor seeds the
 * stack with the root directory's state, or makes an existing plain file the only element; a
 * missing root yields nothing. step asks the top state for its next file, pops states that are
 * used up, pushes a state for each child directory and returns every other file. hasNext keeps one
 * file of look-ahead in next, which next() hands out and clears.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a FileIterable's tree top-down: each directory is returned before its children, and a
 * child directory is entered through its own FileWalkIterator state.
 */
public final class FileTreeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final FileIterable walk;
    private final ArrayDeque<BaseFileHolder> states = new ArrayDeque<>();
    private File next;

    public FileTreeIterator(FileIterable walk) {
        this.walk = walk;
        if (walk.file.isDirectory()) {
            states.push(new FileWalkIterator(this, walk.file));
        } else if (walk.file.exists()) {
            next = walk.file;
        }
    }

    private File step() {
        while (!states.isEmpty()) {
            BaseFileHolder state = states.peek();
            File file = state.resolveFile();
            if (file == null) {
                states.pop();
            } else if (file != state.file && file.isDirectory()) {
                states.push(new FileWalkIterator(this, file));
            } else {
                return file;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        // Repeated hasNext calls compute at most one look-ahead, since next is refilled only after
        // it has been cleared.
        if (next == null) {
            next = step();
        }
        return next != null;
    }

    @Override
    public Object next() {
        // Calling hasNext here fills next when the caller skipped it, so next() alone is enough to
        // walk the tree.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        File file = next;
        next = null;
        return file;
    }
}
