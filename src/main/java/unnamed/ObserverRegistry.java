package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared list of registered observers. Changes replace the list under lock, so a reader keeps
 * the list it holds (CallbackAdapter.unregister).
 */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static volatile List<RegisteredObserver> observers = new ArrayList<>();

    public static void register(RegisteredObserver observer) {
        synchronized (lock) {
            // Copy-on-write: the copy is filled, then published by one volatile write, so a reader
            // never sees a list mid-change. The lock only orders writers, so no add is lost.
            // Registering the same observer twice adds it twice.
            List<RegisteredObserver> list = new ArrayList<>(observers);
            list.add(observer);
            observers = list;
        }
    }
}
