/*
 * Loops, taking the next expired node under TimeoutNode.lock, and calls the node's timedOut only
 * after the lock is released, so callbacks never run while the queue is held.
 */
package unnamed;

/** Waits for queued TimeoutNodes to run out and calls their timedOut; stops after an idle minute. */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode timedOut;
            TimeoutNode.lock.lock();
            try {
                // Blocks while holding the lock, so the wait call itself must release and
                // reacquire it.
                timedOut = ComposeValue.awaitNextTimeout();
                // Getting the head back ends the thread, and head is cleared while the lock is
                // still held.
                if (timedOut == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                // An interrupt is swallowed and the wait starts again; finally still unlocks
                // first.
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            // null means nothing expired in this round, so the loop simply waits again.
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
