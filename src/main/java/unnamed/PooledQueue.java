/*
 * A Glide LruCache that hands each evicted key back to PooledItem's static pool so it can be
 * reused. The shared deque is locked while the key is offered.
 */
package unnamed;

import java.util.ArrayDeque;
import com.bumptech.glide.util.LruCache;

public final class PooledQueue extends LruCache {
    @Override
    public final void onItemEvicted(Object key, Object value) {
        // Only the key is pooled; the evicted value is dropped.
        PooledItem item = (PooledItem) key;
        ArrayDeque pool = PooledItem.pool;
        synchronized (pool) {
            pool.offer(item);
            return;
        }
    }
    public PooledQueue(long maxCacheSize) {
        super(maxCacheSize);
    }
}
