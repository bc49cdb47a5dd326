/*
 * run passes the held context to runWith, which sets the shared WindowUtils.initialized flag. This
 * task only ever sets the flag to true, so a second run changes nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Work that needs a context, run off the main thread (BroadcastDispatcher's kind 3: the one-time
 * set-up before its first broadcast is passed on): it marks the set-up done.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        runWith(context);
    }

    public void runWith(Context context) {
        WindowUtils.initialized = true;
    }
}
