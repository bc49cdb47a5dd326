/*
 * Wraps a Guava cache RemovalListener so that each removal notification is handed to the given
 * Executor. The wrapped listener then runs on whatever thread that executor picks, not on the
 * thread that removed the entry.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.listener = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        this.executor.execute(() -> this.listener.onRemoval(removalNotification));
    }
}
