/*
 * Supplies DelayedState with a fixed Thread, given at construction and returned by getThread.
 */
package unnamed;

public final class ThreadDispatcher extends DelayedState {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
