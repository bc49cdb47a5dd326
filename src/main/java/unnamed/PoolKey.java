/*
 * Each implementation decides which pool recycle returns the object to.
 */
package unnamed;

/** A pooled key of a grouped map: recycle hands it back to its pool once the map keeps its own. */
public interface PoolKey {
    void recycle();
}
