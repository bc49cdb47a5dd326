package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class TaskQueueDispatcher extends ContextHolder {
    public static final int DEFAULT_FLAG = 0;
    public long workerState;
    public boolean unlimitedDemand;

    public TaskDeque taskQueue;

    public abstract long currentLoad();

    public abstract void shutdown();

    public final void release(boolean unconfined) {
        // workerState packs two counts: unconfined users in the upper 32 bits (1L << 32 =
        // 4294967296), others in the lower bits. One unconfined user plus two others is
        // 0x1_0000_0002.
        long delta = unconfined ? 4294967296L : 1L;
        long state = this.workerState - delta;
        this.workerState = state;
        // Shutdown happens only when the packed count reaches zero or below and a confined user
        // has ever been acquired.
        if (state > 0 || !this.unlimitedDemand) {
            return;
        }
        shutdown();
    }

    public final void enqueueTask(QueuedTask task) {
        TaskDeque deque = this.taskQueue;
        // The deque is created on the first enqueue.
        if (deque == null) {
            deque = new TaskDeque();
            this.taskQueue = deque;
        }
        deque.addLast(task);
    }

    public final void acquireWorker(boolean unconfined) {
        this.workerState += unconfined ? 4294967296L : 1L;
        if (unconfined) {
            return;
        }
        this.unlimitedDemand = true;
    }

    /**
     * Runs at most one queued task on the calling thread; returns false when none is queued.
     */
    public final boolean runNextTask() {
        QueuedTask task;
        TaskDeque deque = this.taskQueue;
        if (deque != null) {
            if (deque.isEmpty()) {
                task = null;
            } else {
                task = (QueuedTask) deque.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final ContextHolder limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Parallelism is checked first; without a name the same dispatcher is returned.
        return name != null ? new NamedDispatcher(this, name) : this;
    }
}
