/*
 * Broadcast receiver that fans each intent out to the weakly held ChangeListeners in
 * ReceiverRegistry, posting one ListenerTask per live listener to the registry's main handler. If
 * WindowUtils is not yet initialized, it first queues a ContextTask on TaskExecutor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public final class BroadcastDispatcher extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (!WindowUtils.initialized) {
            TaskExecutor.execute(new ContextTask(context, 3));
        }
        HashSet hashSet = ReceiverRegistry.listeners;
        // Locks the shared set so registrations cannot change it mid-iteration; listeners already
        // garbage collected come back null and are skipped, not removed.
        synchronized (hashSet) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ChangeListener listener = (ChangeListener) ((WeakReference) it.next()).get();
                if (listener != null) {
                    listener.toString();
                    intent.getAction();
                    ReceiverRegistry.mainHandler.post(new ListenerTask(listener, 20));
                }
            }
        }
    }
}
