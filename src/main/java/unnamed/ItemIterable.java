package unnamed;

import java.util.Iterator;

/**
 * Gives callers a raw Iterator over some collection of items.
 */
public interface ItemIterable {
    Iterator iterator();
}
