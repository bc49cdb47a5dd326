/*
 * A single static map keyed weakly, in a class that cannot be instantiated; an entry drops out
 * once its key is no longer strongly referenced anywhere else.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Stands for AndroidX core's ViewCompat, whose view-keyed animator map is private in the library:
 * the list auto-scroller (UpdateRunnable kind 10) reads it only as the compiled
 * ViewCompat.postOnAnimation did, to have ViewCompat set up before it posts the next frame.
 */
public final class ViewStateCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewStateCache() {
    }
}
