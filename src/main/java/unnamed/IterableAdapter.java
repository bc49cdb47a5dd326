/*
 * Picks the iterator by kind. Kind 0 wraps this adapter in a LineIterator, kind 1 hands back the
 * stored source itself so every call shares one iterator, and any other kind iterates the lines of
 * the source string.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements ItemIterable {
    public final Object source;
    public final int kind;

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new LineIterator(this);
            case 1:
                return (Iterator) source;
            default:
                return kotlin.text.StringsKt.lineSequence((String) source).iterator();
        }
    }
}
