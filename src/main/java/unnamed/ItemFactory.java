/*
 * A Function4 that takes the element of items at the given index and passes it to spec. The scope,
 * composer and change-flag arguments are ignored, and kind picks nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of a lazy list's item (PairedFunction kind 0): called with the item scope, the
 * index, the composer and the change flags, it hands the item at that index to the list's spec.
 */
public final class ItemFactory implements Function4 {
    public final Function1 spec;
    public final List items;
    public final int kind;

    public ItemFactory(Function1 spec, List items, int kind) {
        this.spec = spec;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index must be a boxed Integer within the list's bounds, or the cast or get throws.
        spec.invoke(items.get((Integer) index));
        return Unit.INSTANCE;
    }
}
