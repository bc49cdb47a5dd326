/*
 * Read-only window over a Kotlin AbstractList. It keeps the backing list, a start offset and a
 * length, and maps each index by adding the offset, so reads go straight to the backing list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class OffsetSubList extends AbstractList implements RandomAccess {
    public final AbstractList backing;
    public final int offset;
    public final int length;

    public OffsetSubList(AbstractList backing, int startIndex, int endIndex) {
        super();
        this.backing = backing;
        this.offset = startIndex;

        // Rejects a start above end, or an end past the backing size, before the length is
        // computed, so length is never negative; for example 2 and 5 over a list of size 6 give
        // length 3.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(startIndex, endIndex, backing.getSize());

        this.length = endIndex - startIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int len = this.length;

        if (index >= 0 && index < len) {
            int actualIndex = this.offset + index;
            return this.backing.get(actualIndex);
        } else {
            // Any index outside 0 to length minus 1 throws.
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + len);
        }
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(startIndex, endIndex, this.length);

        // Nested sublists are rebased onto the same backing list rather than wrapping this one;
        // for a view at offset 2, subList(1, 3) reads backing indexes 3 and 4.
        int newStart = this.offset + startIndex;
        int newEnd = this.offset + endIndex;

        return new OffsetSubList(this.backing, newStart, newEnd);
    }
}
