/*
 * A one-method factory that returns the snapshot as a plain Object.
 */
package unnamed;

/** Builds a snapshot of its spec each time. */
public interface SnapshotFactory {
    Object createSnapshot();
}
