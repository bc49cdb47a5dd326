package unnamed;

import java.util.ArrayDeque;

public final class PooledQueue extends SizedLruCache {
    @Override
    public final void offerItem(Object key, Object value) {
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
