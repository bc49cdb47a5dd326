/*
 * Keeps one queue's waiting TaskItems sorted by due time and tracks the task that is running.
 * schedule binds a task to this queue and inserts it in due order, and returns true when the head
 * changed so the runner knows to wake. cancelAll drops cancelable waiting tasks and flags a
 * cancelable running one. No locking happens here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named queue of a TaskQueue: at most one of its tasks runs at a time (activeTask); the others
 * wait in futureTasks, ordered by when they are due. Callers hold the TaskQueue's lock.
 */
public final class TaskInfo {
    public final TaskQueue taskRunner;
    public final String name;
    public boolean shutdown;
    public TaskItem activeTask;
    public final List futureTasks = new ArrayList();
    public boolean cancelActive;

    public TaskInfo(TaskQueue taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /**
     * Puts task in order of due time, or keeps an earlier schedule of it. Returns true when it
     * became the first task due.
     */
    public final boolean schedule(TaskItem task, long delayNanos, boolean recurrence) {
        // A task belongs to one queue for life; scheduling it on a second queue throws.
        if (task.queue != this) {
            if (task.queue != null) {
                throw new IllegalStateException("task is in multiple queues");
            }
            task.queue = this;
        }
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        // A task that is already waiting is never listed twice, and the earlier of its two due
        // times wins.
        int existingIndex = futureTasks.indexOf(task);
        if (existingIndex != -1) {
            // Example: a task due at now+5s and asked again for now+2s is removed and reinserted;
            // asked for now+9s, it returns false and keeps now+5s.
            if (task.nextExecuteNanoTime <= executeNanoTime) {
                return false;
            }
            futureTasks.remove(existingIndex);
        }
        task.nextExecuteNanoTime = executeNanoTime;
        int insertAt = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            // Compares remaining delays (due time minus now) rather than absolute times, so
            // ordering holds even if nanoTime wraps. Insertion stops at the first strictly later
            // task, so equal due times keep their arrival order.
            if (((TaskItem) futureTasks.get(i)).nextExecuteNanoTime - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        futureTasks.add(insertAt, task);
        // True means the head of the queue changed; inserting into an empty list always gives
        // index 0.
        return insertAt == 0;
    }

    /**
     * Drops the cancelable waiting tasks and marks a cancelable running task to stop after its run.
     * Returns true when a waiting task was dropped.
     */
    public final boolean cancelAll() {
        // A running task cannot be removed, so cancelling it only sets a flag.
        if (activeTask != null && activeTask.cancelable) {
            cancelActive = true;
        }
        boolean tasksCanceled = false;
        // Walks backwards so that removing at i does not shift the indices still to visit.
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            if (((TaskItem) futureTasks.get(i)).cancelable) {
                tasksCanceled = true;
                futureTasks.remove(i);
            }
        }
        return tasksCanceled;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
