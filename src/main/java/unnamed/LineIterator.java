/*
 * Lazily iterates over the lines of the adapter's BufferedReader: hasNext reads one line ahead and
 * buffers it, and next hands that line out.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public String nextLine;
    /**
     * Set once readLine returns null, so the stream is never read again after its end.
     */
    public boolean unRead;
    public final IterableAdapter adapter;

    public LineIterator(IterableAdapter iterableAdapter) {
        this.adapter = iterableAdapter;
    }

    @Override
    public final boolean hasNext() {
        try {
            // A line already buffered is kept, so repeated calls to hasNext read nothing more.
            if (this.nextLine == null && !this.unRead && (this.nextLine = ((BufferedReader) this.adapter.source).readLine()) == null) {
                this.unRead = true;
            }
            return this.nextLine != null;
        } catch (Throwable th) {
            // IOException from readLine propagates unchecked, because hasNext cannot declare it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String str = this.nextLine;
            // Clearing the buffer makes the next hasNext call read a fresh line.
            this.nextLine = null;
            str.getClass();
            return str;
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
