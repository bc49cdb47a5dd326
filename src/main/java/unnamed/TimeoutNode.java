/*
 * Extends okio's Timeout with the fields that a watchdog queue needs; the queue is a linked list
 * that starts at the static head, and the static lock and condition are shared by every node.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout watched by the watchdog thread, as okio's AsyncTimeout: ComposeValue.scheduleTimeout
 * queues it sorted by when it runs out, and timedOut runs when it does.
 */
public class TimeoutNode extends Timeout {
    /**
     * The shared lock guards head and every node's next, timeoutAt and state.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue before it stops. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * The same 60 seconds, 60,000,000,000 ns, for nanosecond-based waits on the condition.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static TimeoutNode head;

    public TimeoutNode next;
    /**
     * The point in time at which this timeout runs out; the queue is ordered by this value.
     */
    public long timeoutAt;
    /** 2 once timed out and off the queue. */
    public int state;

    /** Runs on the watchdog thread when this timeout runs out. */
    protected void timedOut() {
    }
}
