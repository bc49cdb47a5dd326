/*
 * The base of runner tasks: a name, a cancelable flag, the queue it is bound to (set by
 * TaskInfo.schedule when it is first scheduled) and its next due time.
 */
package unnamed;

/**
 * A unit of work that a TaskQueue runs on its threads, in the queue (TaskInfo) it was scheduled on.
 * runOnce returns the delay in nanoseconds until it runs again, or -1 not to run again.
 */
public abstract class TaskItem {
    public final String name;
    public final boolean cancelable;
    public TaskInfo queue;
    /**
     * -1 until scheduled; after that, an absolute System.nanoTime value.
     */
    public long nextExecuteNanoTime = -1L;

    public TaskItem(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return this.name;
    }
}
