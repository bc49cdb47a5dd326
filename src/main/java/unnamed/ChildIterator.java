/*
 * Iterator whose mode is fixed by the constructor. Mode 0 walks an Object array read-only; mode 1
 * walks the children of a ViewGroup by index and supports remove. In both modes index is the
 * position of the next element, and remove in mode 1 steps it back so the child that shifts into
 * the freed slot is not skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChildIterator implements Iterator, KMappedMarker {
    public final Object source;
    /**
     * Position of the next element; starts at 0 and rises by one per next call.
     */
    public int index = 0;
    public final int mode;

    public ChildIterator(Object[] objArr) {
        this.mode = 0;
        this.source = objArr;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((Object[]) this.source).length;
            default:
                // Reads the child count on every call, so children added or removed elsewhere
                // during iteration move the stopping point.
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i = this.index;
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // On overrun the index is rolled back and the iterator reports that no element
                    // is left.
                    this.index--;
                    throw new java.util.NoSuchElementException(e.getMessage());
                }
            default:
                // getChildAt gives null for an index out of range, which surfaces here as
                // IndexOutOfBoundsException; index has already moved past it by then.
                View childAt = ((ViewGroup) this.source).getChildAt(this.index);
                this.index++;
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                // Example: after next returned child 2, index is 3; remove sets it to 2 and
                // removes child 2, so the former child 3 comes back from the next call.
                int i = this.index - 1;
                this.index = i;
                viewGroup.removeViewAt(i);
                return;
        }
    }

    public ChildIterator(ViewGroup viewGroup) {
        this.mode = 1;
        this.source = viewGroup;
    }
}
