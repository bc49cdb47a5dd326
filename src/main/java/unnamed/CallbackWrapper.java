/*
 * Wraps a command together with the thread that submitted it, and records an inline-execution
 * error instead of throwing it.
 */
package unnamed;

import org.chromium.net.InlineExecutionProhibitedException;

/**
 * Runs a command for DispatchingExecutor's inline-preventing kind, unless it is run on the thread
 * that handed it over: then the command is skipped and the error kept for that caller to throw.
 */
public final class CallbackWrapper implements Runnable {
    public final Runnable command;
    /**
     * Non-final: run compares against whatever it holds at run time, and null matches no thread.
     */
    public Thread callerThread;
    public InlineExecutionProhibitedException error;

    public CallbackWrapper(Runnable command, Thread callerThread) {
        this.command = command;
        this.callerThread = callerThread;
    }

    @Override
    public void run() {
        if (Thread.currentThread() == callerThread) {
            // Kept in a field rather than thrown, so the running executor never sees it; the
            // command does not run in this case.
            error = new InlineExecutionProhibitedException();
            return;
        }
        command.run();
    }
}
