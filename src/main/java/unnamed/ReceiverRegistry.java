/*
 * Static, process-wide state. Weak references let listeners be collected without unregistering.
 * The handler is bound to the main looper when the class loads, so what is posted to it runs
 * there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/** The listeners BroadcastDispatcher notifies, held weakly, and the main-thread handler it posts to. */
public final class ReceiverRegistry {
    public static final HashSet<WeakReference<ChangeListener>> listeners = new HashSet<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
