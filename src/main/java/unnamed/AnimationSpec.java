/*
 * Keeps a stack of SizeSpec entries, each with a packed weight (a float plus a boolean flag), and
 * shows them to callers as a read-only List. push places an entry just above top, runs the
 * caller's action with that entry on the stack, then restores top, so entries pushed by nested
 * actions stay readable above top until a later push or clear drops them. minimum reads the
 * weights of that retained range. Every List method that changes contents throws
 * UnsupportedOperationException, so push and clear are the only ways to change the list.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationSpec implements List, CollectionMarker, j$.util.List {
    public int size;
    /**
     * Parallel arrays indexed alike: elements[i] holds the SizeSpec and weights[i] its packed
     * weight. push grows both together, so their lengths always match.
     */
    public Object[] elements = new Object[16];
    public long[] weights = new long[16];
    /**
     * Index of the innermost active entry, or -1 when none is active. Slots from top+1 to size-1
     * hold entries left by nested pushes that have already returned.
     */
    public int top = -1;
    /**
     * Set true at construction and by clear; nothing in this class sets it false.
     */
    public boolean dirty = true;

    /**
     * Scans weights from top+1 to size-1 and keeps the lowest one under
     * PackedFloatFlagOps.compare. It starts from a packed positive infinity with the flag false,
     * which is also the result when that range is empty, for example right after clear.
     */
    public final long minimum() {
        long best = PackedFloatFlag.pack(Float.POSITIVE_INFINITY, false);
        int i = this.top + 1;
        int last = this.size - 1;
        if (i <= last) {
            while (true) {
                long value = this.weights[i];
                if (PackedFloatFlagOps.compare(value, best) < 0) {
                    best = value;
                }
                // Stops early once the best weight has a negative float in its high 32 bits and a
                // nonzero flag in its low 32 bits, and returns it without reading the remaining
                // weights.
                if (Float.intBitsToFloat((int) (best >> 32)) < 0.0f && ((int) (best & 4294967295L)) != 0) {
                    return best;
                }
                if (i != last) {
                    i++;
                } else {
                    return best;
                }
            }
        }
        return best;
    }

    /**
     * The List mutators, here and below, always throw. The contents change only through push and
     * clear.
     */
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Trace from an empty list: push A sets top 0 and size 1; A's action pushes B, giving top 1
     * and size 2; both return, and top goes back to -1 while size stays 2. A following push C
     * writes C at index 0, and clearTail nulls index 1 and sets size to 1.
     */
    public final void push(SizeSpec spec, float weight, boolean excludeMainAxisPadding, Function0 action) {
        int t = this.top;
        int i = t + 1;
        this.top = i;
        // The arrays grow by 16 slots at a time. With length 16 and the old top at 15, the new
        // index 16 grows both arrays to 32.
        if (i >= this.elements.length) {
            int newSize = this.elements.length + 16;
            this.elements = Arrays.copyOf(this.elements, newSize);
            this.weights = Arrays.copyOf(this.weights, newSize);
        }
        this.elements[this.top] = spec;
        long weightBits = PackedFloatFlag.pack(weight, excludeMainAxisPadding);
        this.weights[this.top] = weightBits;
        // Drops entries left by earlier sibling pushes so that, while the action runs, size ends
        // just past the new entry.
        clearTail();
        action.invoke();
        // Restores the caller's top but leaves size unchanged, so the entries just pushed stay
        // visible to get, iterators and minimum.
        this.top = t;
    }

    /**
     * Nulls element slots from top+1 to size-1 and then sets size to top+1. Weight slots are not
     * cleared, but size leaves them outside the list.
     */
    public final void clearTail() {
        int i = this.top + 1;
        int last = this.size - 1;
        if (i <= last) {
            while (true) {
                this.elements[i] = null;
                if (i != last) {
                    i++;
                } else {
                    break;
                }
            }
        }
        this.size = this.top + 1;
    }

    @Override
    public final void clear() {
        // Setting top to -1 first lets clearTail null every element slot and bring size to 0.
        this.top = -1;
        clearTail();
        this.dirty = true;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a SizeSpec, null included, is reported as absent without a search.
        return (obj instanceof SizeSpec) && indexOf((SizeSpec) obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains((SizeSpec) obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(int i) {
        // Does not compare i with size: an index inside the array but at or past size reads a
        // nulled or stale slot, and a null slot makes requireNonNull throw.
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return (SizeSpec) obj;
    }

    @Override
    public final int indexOf(Object obj) {
        int last;
        // Linear search from index 0 using null-safe equality; returns the first match, or -1 for
        // a non-SizeSpec argument or an empty list.
        if ((obj instanceof SizeSpec) && (last = this.size - 1) >= 0) {
            int index = 0;
            while (!Intrinsics.areEqual(this.elements[index], (SizeSpec) obj)) {
                if (index == last) {
                    return -1;
                }
                index++;
            }
            return index;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Same iterator type as listIterator(int), started at index 0; the last argument differs
        // from that overload's.
        return new ListItemIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SizeSpec) {
            // Searches backward from size-1, so the highest matching index is found first.
            for (int i = this.size - 1; -1 < i; i--) {
                if (Intrinsics.areEqual(this.elements[i], (SizeSpec) obj)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItemIterator(this, 0, 7);
    }

    @Override
    public Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new ListSlice(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListItemIterator(this, i, 6);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * These return the j$.util stream and spliterator; the overrides of parallelStream,
     * spliterator and stream convert them to java.util types through the wrapper classes.
     */
    @Override
    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public j$.util.Spliterator spliterator_2() {
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }
}
