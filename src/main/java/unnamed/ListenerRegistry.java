/*
 * Keeps a single registry in the static instance field, which starts null, with LOCK as a separate
 * monitor. listenersByType maps an event type name to its own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app's shared registry of listeners: a plain list, and lists by event type. */
public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static ListenerRegistry instance;

    public ArrayList listeners = new ArrayList<>();
    public final HashMap<String, List> listenersByType = new HashMap<>();
}
