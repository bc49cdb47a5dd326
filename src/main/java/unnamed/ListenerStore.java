/*
 * Each registration copies the backing array, and a walk over the listeners sees the snapshot
 * taken when the walk began.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The window layout listeners registered, safe to walk while others register. */
public final class ListenerStore {
    public final CopyOnWriteArrayList<LayoutChangeListener> listeners = new CopyOnWriteArrayList<>();
}
