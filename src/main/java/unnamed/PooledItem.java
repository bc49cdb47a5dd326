/*
 * A single static ArrayDeque shared by all callers, growing as items are added.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Key of a model cache entry; keys that the cache evicts go back to this pool for reuse.
 */
public final class PooledItem {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
