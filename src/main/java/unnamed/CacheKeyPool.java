/*
 * Recycles three-slot key arrays: get refills a pooled array or makes a new one, and offer returns
 * it for the next lookup.
 */
package unnamed;

import java.util.ArrayDeque;

/** Keys of a small model cache, kept for reuse (at most 20) so lookups make no garbage. */
public final class CacheKeyPool {
    private final ArrayDeque<Object[]> keys = new ArrayDeque<>();

    /** A key for (model, width, height). */
    public Object[] get(Object model, int width, int height) {
        // Reuse overwrites all three slots, so a key must not be offered back while it is still in
        // use.
        Object[] key = keys.poll();
        if (key == null) {
            key = new Object[3];
        }
        key[0] = model;
        key[1] = width;
        key[2] = height;
        return key;
    }

    public void offer(Object[] key) {
        // Past 20 pooled keys, an offered key is simply dropped.
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
