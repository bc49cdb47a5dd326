/*
 * A Function1 that fetches the element at a boxed Integer index and always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's item by index (PairedFunction kind 0): the item is looked up
 * and the list has one content type for all, so null.
 */
public final class ItemLookup implements Function1 {
    public final List items;
    public final int kind;

    public ItemLookup(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The element is discarded, but an out-of-range index still throws here.
        items.get((Integer) index);
        return null;
    }
}
