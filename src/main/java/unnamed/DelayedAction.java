/*
 * run ends the current process through its own pid, so nothing after it in that process runs.
 */
package unnamed;

import android.os.Process;

/** Kind 2: ends the store's own process once its host activity is gone. */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Process.killProcess(Process.myPid());
    }
}
