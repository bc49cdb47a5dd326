/*
 * Runs tasks from named queues on threads from a shared backend, with at most one running task per
 * queue. nextTask moves the due head task of a ready queue into the busy list. runTask executes
 * it, and finishTask hands the queue back and reschedules the task if it asked to run again. When
 * nothing is due, one thread becomes coordinator and waits on this object until the nearest due
 * time. scheduleQueue wakes that thread or starts another runner. nextTask and scheduleQueue call
 * wait and notify, so callers must hold this object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.TaskRunner;

public final class TaskQueue {
    public static final TaskQueue INSTANCE;
    public static final Logger logger;
    /**
     * True while one thread is blocked in nextTask's wait; others then notify it instead of
     * waiting too.
     */
    public boolean coordinatorWaiting;
    /**
     * Passed to backend.execute whenever more ready work calls for another thread.
     */
    public final TaggedRunnable coordinatorRunnable;
    /**
     * Queues whose active task is running right now.
     */
    public final ArrayList busyQueues;
    /**
     * Queues with pending tasks and no active task, each listed at most once.
     */
    public final ArrayList readyQueues;
    /**
     * The time the waiting coordinator plans to wake; it is compared when deciding whether to
     * notify it early.
     */
    public long nextExecuteNanoTime;
    /**
     * Numbers new queue names; the first queue is "Q10000".
     */
    public int nextQueueName;
    public final TaskRunner.RealBackend backend;

    static {
        // The second argument makes the runner threads daemon threads.
        ThreadFactory threadFactory = Util.threadFactory(Util.okHttpName + " TaskRunner", true);
        INSTANCE = new TaskQueue(new TaskRunner.RealBackend(threadFactory));
        logger = Logger.getLogger(TaskQueue.class.getName());
    }

    public TaskQueue(TaskRunner.RealBackend backend) {
        this.backend = backend;
        this.nextQueueName = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.coordinatorRunnable = new TaggedRunnable(this, 23);
    }

    public static final void runTask(TaskQueue taskQueue, TaskItem taskItem) {
        long delayNanos;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        // The thread carries the task's name while it runs, and the old name is restored on both
        // the normal and the failing path.
        currentThread.setName(taskItem.name);
        try {
            delayNanos = taskItem.runOnce();
        } catch (Throwable e) {
            synchronized (taskQueue) {
                // A task that throws is finished with -1, so it is never rescheduled; the
                // exception is then rethrown.
                taskQueue.finishTask(taskItem, -1L);
            }
            currentThread.setName(name);
            throw e;
        }
        synchronized (taskQueue) {
            taskQueue.finishTask(taskItem, delayNanos);
        }
        currentThread.setName(name);
    }

    public final void finishTask(TaskItem taskItem, long delayNanos) {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        TaskInfo taskInfo = taskItem.queue;
        // Finishing a task that is not its queue's active task fails with IllegalStateException.
        if (taskInfo.activeTask == taskItem) {
            boolean cancelActive = taskInfo.cancelActive;
            taskInfo.cancelActive = false;
            taskInfo.activeTask = null;
            this.busyQueues.remove(taskInfo);
            // Rescheduled only if runOnce returned a delay other than -1, no cancel arrived during
            // the run, and the queue is not shut down. Example: a return of 5000000 brings the
            // task back about 5 ms later.
            if (delayNanos != -1 && !cancelActive && !taskInfo.shutdown) {
                taskInfo.schedule(taskItem, delayNanos, true);
            }
            // The queue goes back to the ready list only if it still holds tasks.
            if (!taskInfo.futureTasks.isEmpty()) {
                this.readyQueues.add(taskInfo);
            }
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    public final TaskItem nextTask() {
        boolean multipleReady;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        while (true) {
            ArrayList readyList = this.readyQueues;
            if (readyList.isEmpty()) {
                return null;
            }
            TaggedRunnable taggedRunnable = this.coordinatorRunnable;
            long nanoTime = System.nanoTime();
            long minDelayNanos = Long.MAX_VALUE;
            Iterator it = readyList.iterator();
            TaskItem readyTask = null;
            while (true) {
                if (!it.hasNext()) {
                    multipleReady = false;
                    break;
                }
                // Only the head task of each ready queue is checked.
                TaskItem candidate = (TaskItem) ((TaskInfo) it.next()).futureTasks.get(0);
                // The delay is clamped at 0, so tasks that are past due count as due now.
                long delay = Math.max(0L, candidate.nextExecuteNanoTime - nanoTime);
                if (delay > 0) {
                    minDelayNanos = Math.min(delay, minDelayNanos);
                } else {
                    // A second due task ends the scan early; it means another thread should be
                    // started.
                    if (readyTask != null) {
                        multipleReady = true;
                        break;
                    }
                    readyTask = candidate;
                }
            }
            ArrayList busyList = this.busyQueues;
            if (readyTask != null) {
                byte[] emptyBytesAgain = Util.EMPTY_BYTE_ARRAY;
                // The task leaves its queue and is marked -1 while it runs.
                readyTask.nextExecuteNanoTime = -1L;
                TaskInfo taskInfo = readyTask.queue;
                taskInfo.futureTasks.remove(readyTask);
                readyList.remove(taskInfo);
                taskInfo.activeTask = readyTask;
                busyList.add(taskInfo);
                // Another runner is started when a second task is also due, or when queues remain
                // and no coordinator is waiting to handle them.
                if (multipleReady || (!this.coordinatorWaiting && !readyList.isEmpty())) {
                    this.backend.execute(taggedRunnable);
                }
                return readyTask;
            }
            // Nothing is due. If a coordinator already waits, it is notified only when the nearest
            // due time comes before its planned wake-up, so it can recompute.
            if (this.coordinatorWaiting) {
                if (minDelayNanos < this.nextExecuteNanoTime - nanoTime) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            // This thread becomes coordinator and records its wake-up time.
            this.nextExecuteNanoTime = nanoTime + minDelayNanos;
            try {
                try {
                    // Splits the delay for wait(long, int); example: 2500000 ns becomes 2 ms and
                    // 500000 ns.
                    long waitMillis = minDelayNanos / 1000000;
                    Long.signum(waitMillis);
                    long waitNanos = minDelayNanos - 1000000 * waitMillis;
                    // wait(0, 0) would block forever
                    if (waitMillis > 0 || minDelayNanos > 0) {
                        wait(waitMillis, (int) waitNanos);
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupt cancels the tasks of every busy and ready queue and drops ready
                    // queues left empty. The loops run backwards so removals don't shift indexes
                    // not yet visited.
                    for (int index = busyList.size() - 1; index >= 0; index--) {
                        ((TaskInfo) busyList.get(index)).cancelAll();
                    }
                    for (int index = readyList.size() - 1; index >= 0; index--) {
                        TaskInfo readyQueue = (TaskInfo) readyList.get(index);
                        readyQueue.cancelAll();
                        if (readyQueue.futureTasks.isEmpty()) {
                            readyList.remove(index);
                        }
                    }
                }
            } finally {
                // The flag is cleared however the wait ends; the outer loop then scans the queues
                // again.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void scheduleQueue(TaskInfo taskInfo) {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        // A queue with a running task is left alone here, since finishTask re-adds it. Otherwise
        // an empty queue leaves the ready list and a non-empty one joins it once.
        if (taskInfo.activeTask == null) {
            boolean isEmpty = taskInfo.futureTasks.isEmpty();
            ArrayList readyList = this.readyQueues;
            if (!isEmpty) {
                if (!readyList.contains(taskInfo)) {
                    readyList.add(taskInfo);
                }
            } else {
                readyList.remove(taskInfo);
            }
        }
        // Wakes the waiting coordinator to recompute; with none waiting, a runner is started
        // through the backend.
        if (this.coordinatorWaiting) {
            notify();
            return;
        }
        TaggedRunnable taggedRunnable = this.coordinatorRunnable;
        this.backend.execute(taggedRunnable);
    }

    public final TaskInfo newQueue() {
        int queueNumber;
        // Only the counter update needs the lock; building the queue happens outside it.
        synchronized (this) {
            queueNumber = this.nextQueueName;
            this.nextQueueName = queueNumber + 1;
        }
        return new TaskInfo(this, "Q" + queueNumber);
    }
}
