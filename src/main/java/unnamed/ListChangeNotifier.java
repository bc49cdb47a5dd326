/*
 * Fans a list change out to every registered callback. range packs start and count into a
 * two-element array, and notifyChange unpacks it again for each callback. Callbacks sit in a
 * copy-on-write list, so one can be added or removed during a dispatch without disturbing the
 * loop.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the callbacks registered on it which range of a list changed: kind 1 changed, 2 inserted, 4 removed (the
 * kinds of data binding's list-change registry, which no registry serves).
 */
public class ListChangeNotifier {
    public interface Callback {
        void onListChanged(Object list, int kind, int start, int count);
    }

    public final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    /** The changed range: its start and the number of items. */
    public static int[] range(int start, int count) {
        // For example, range(3, 2) is {3, 2}, which covers items 3 and 4.
        return new int[] {start, count};
    }

    public void notifyChange(Object list, int kind, int[] range) {
        for (Callback callback : callbacks) {
            callback.onListChanged(list, kind, range[0], range[1]);
        }
    }
}
