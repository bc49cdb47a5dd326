/*
 * Bundles many small framework callbacks into one class whose int kind picks the behaviour of a
 * few shared methods: kind 8 makes matches always false, other kinds compare by reference, and
 * toString names kinds 8, 11, 22 and 23. Static methods keep a timeout queue: scheduleTimeout
 * gives a node an absolute deadline, inserts it in deadline order and starts a daemon watchdog the
 * first time, while awaitNextTimeout waits on the same condition that scheduleTimeout signals and
 * removes the earliest expired node. Other members map java.util.logging levels onto Android log
 * calls, lay out item positions along an axis, and wrap byte arrays for Glide.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.load.model.ByteArrayLoader;

import org.greenrobot.eventbus.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ComposeValue implements BlockRunner, CoroutineContext.Key, ItemMatcher, SnapshotMutationPolicy, Logger, OffsetResolver, Arrangement.HorizontalOrVertical, ContextSource, ByteArrayLoader.Converter<ByteBuffer> {

    /**
     * Alignment presets as (horizontal, vertical) bias pairs, where -1 is the start or top edge, 0
     * the centre and 1 the end or bottom edge.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1.0f, 1.0f);
    public static final BiasAlignment.Horizontal StartBias = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal CenterBias = new BiasAlignment.Horizontal(0.0f);
    /** Alignment.End, the third horizontal alignment (SaveableStateLambda's weighted box). */
    public static final BiasAlignment.Horizontal horizontalAlignment = new BiasAlignment.Horizontal(1.0f);
    /** Alignment.Start, the column's default horizontal alignment (RememberHolder's default policy). */
    public static final BiasAlignment.Horizontal DEFAULT = StartBias;
    public static final BiasAlignment.Vertical TopBias = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical MiddleBias = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical BottomBias = new BiasAlignment.Vertical(1.0f);
    /**
     * Shared instances that differ only in kind; through matches, ArrangementKind8 treats every
     * pair as different and ArrangementKind11 compares by reference.
     */
    public static final ComposeValue ArrangementKind1 = new ComposeValue(1);
    public static final ComposeValue ArrangementKind2 = new ComposeValue(2);
    public static final ComposeValue ArrangementKind3 = new ComposeValue(3);
    public static final ComposeValue ArrangementKind4 = new ComposeValue(4);
    /**
     * Density and font scale are both 1, so dp and sp values map one to one onto pixels;
     * getDensity returns this instance.
     */
    public static final Density UnitScale = DensityKt.Density(1.0f, 1.0f);
    public static final ComposeValue ArrangementKind5 = new ComposeValue(5);
    public static final ComposeValue ArrangementKind6 = new ComposeValue(6);
    public static final ComposeValue ArrangementKind7 = new ComposeValue(7);
    public static final ComposeValue ArrangementKind8 = new ComposeValue(8);
    public static final ComposeValue ArrangementKind9 = new ComposeValue(9);
    public static final ComposeValue ArrangementKind10 = new ComposeValue(10);
    public static final ComposeValue ArrangementKind11 = new ComposeValue(11);
    public static final ComposeValue ArrangementKind12 = new ComposeValue(12);
    public static final TypedFactory Factory15 = new TypedFactory(15);
    public static final TypedProvider Factory21 = new TypedProvider(21);
    public static final TypedSupplier Factory24 = new TypedSupplier(24);
    public static final TypedFactory Factory16 = new TypedFactory(16);
    public static final ComposeValue ArrangementKind14 = new ComposeValue(14);
    public static final UtilityDispatcher SharedDispatcher = new UtilityDispatcher(7);
    public static final UnspecifiedMarker Unspecified = new UnspecifiedMarker();

    /**
     * Selects the behaviour of matches, getSpacing and toString; it is fixed at construction.
     */
    public final int kind;

    public ComposeValue(int kind) {
        this.kind = kind;
    }

    /**
     * Creates a 91-element float array on the first call and hands that same array to every later
     * caller, so all callers share and overwrite one scratch buffer instead of allocating.
     */
    public static final float[] getSharedFloatArray() {
        float[] sharedCalc = MathCache.floatBuffer;
        if (sharedCalc == null) {
            float[] buffer = new float[91];
            MathCache.floatBuffer = buffer;
            return buffer;
        }
        return sharedCalc;
    }

    /**
     * Gives the node an absolute timeoutAt from a relative duration, from its own deadline, or
     * from the earlier of both, then links it into the list after TimeoutNode.head. At least one
     * of durationNs and deadlineOverride must be set; with neither, throwAssertionError is called
     * and the node is not queued.
     */
    public static final void scheduleTimeout(TimeoutNode node, long durationNs, boolean deadlineOverride) {
        ReentrantLock lock = TimeoutNode.lock;
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();
            WatchdogThread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // Example: durationNs 5000 with a deadline 3000 ns away gives timeoutAt = now + 3000, the
        // sooner of the two.
        if (durationNs != 0 && deadlineOverride) {
            node.timeoutAt = Math.min(durationNs, node.deadlineNanoTime() - now) + now;
        } else if (durationNs != 0) {
            node.timeoutAt = durationNs + now;
        } else if (deadlineOverride) {
            node.timeoutAt = node.deadlineNanoTime();
        } else {
            UtilityDispatcher.throwAssertionError();
            return;
        }
        // Comparing differences from one shared now, rather than raw nanoTime values, keeps the
        // order correct even if nanoTime wraps around.
        long remainingNs = node.timeoutAt - now;
        TimeoutNode previous = TimeoutNode.head;
        previous.getClass();
        // the queue is kept sorted by remaining time
        while (true) {
            TimeoutNode next = previous.next;
            // Using >= moves the new node past nodes with an equal remaining time, so ties keep
            // their insertion order.
            if (next != null && remainingNs >= next.timeoutAt - now) {
                previous = next;
            } else {
                node.next = next;
                previous.next = node;
                // Only a new first node shortens the earliest wait, so only then is a waiter on
                // the condition woken to recompute its wait.
                if (previous == TimeoutNode.head) {
                    TimeoutNode.condition.signal();
                }
                return;
            }
        }
    }

    /**
     * Returns the expired first node after unlinking it, null when the caller should simply call
     * again, or head itself to report that the queue stayed empty for a whole idle period.
     */
    public static TimeoutNode awaitNextTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        head.getClass();
        TimeoutNode first = head.next;
        if (first == null) {
            long start = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            head = TimeoutNode.head;
            head.getClass();
            // Null if a node arrived or the wait ended before idleTimeoutNanos had elapsed; head
            // is returned only after a full idle wait with nothing queued.
            if (head.next != null || System.nanoTime() - start < TimeoutNode.idleTimeoutNanos) {
                return null;
            }
            return TimeoutNode.head;
        }
        // A first node that is not yet due is waited on for exactly its remaining time; the null
        // result makes the caller recheck, since the list may have changed during the wait.
        long waitNs = first.timeoutAt - System.nanoTime();
        if (waitNs > 0) {
            TimeoutNode.condition.await(waitNs, TimeUnit.NANOSECONDS);
            return null;
        }
        head = TimeoutNode.head;
        head.getClass();
        // Unlinks the expired node, clears its next link and sets its state to 2 before returning
        // it.
        head.next = first.next;
        first.next = null;
        first.state = 2;
        return first;
    }

    /**
     * Maps java.util.logging levels onto android.util.Log priorities: below 500 gives VERBOSE (2),
     * below 800 DEBUG (3), below 900 INFO (4), below 1000 WARN (5), and anything higher ERROR (6).
     * Example: CONFIG (700) becomes DEBUG, and WARNING (900) becomes WARN.
     */
    public static int toAndroidLogPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            if (value < 500) return 2;
            return 3;
        }
        if (value < 900) return 4;
        if (value < 1000) return 5;
        return 6;
    }

    /**
     * Runs the block's wrapped function synchronously and returns its result.
     */
    @Override
    public Object invokeBlock(ValueWrapper2 block) {
        return block.value.invoke();
    }

    public boolean isInlinable() {
        return false;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer convert(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    public long getInfiniteSize() {
        return 9205357640488583168L;
    }

    /**
     * Both branches return 0, so every kind reports no spacing between items.
     */
    public float getSpacing() {
        switch (kind){
            case 22:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    public Density getDensity() {

        return UnitScale;
    }

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /**
     * Packs the items against the end of contentSize with no gaps, starting the first item at
     * contentSize minus the sum of the sizes. Example: contentSize 100 with sizes [20, 30] gives
     * positions [50, 70]; items larger than contentSize make the first position negative.
     */
    @Override
    public void arrange(Density density, int contentSize, int[] menuItemList, int[] position) {
        int totalSize = 0;
        for (int size : menuItemList) {
            totalSize += size;
        }
        int itemPos = contentSize - totalSize;
        int index = 0;
        for (int size : menuItemList) {
            position[index] = itemPos;
            itemPos += size;
            index++;
        }
    }

    /**
     * Left-to-right packs the items from 0 in their given order; otherwise positions are mirrored,
     * so the last item sits at totalSize minus the sum of the sizes. Example: totalSize 100 with
     * sizes [20, 30] gives [0, 20] for Ltr and [80, 50] for Rtl. sink must be at least as long as
     * sizes.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection scope, int[] sink) {
        int start = 0;
        if (scope == LayoutDirection.Ltr) {
            int itemPos = 0;
            for (int index = 0; index < sizes.length; index++) {
                int itemSize = sizes[index];
                sink[start++] = itemPos;
                itemPos += itemSize;
            }
        } else {
            int totalSizes = 0;
            for (int index = 0; index < sizes.length; index++) {
                totalSizes += sizes[index];
            }
            // right-to-left: items end flush with the far edge
            int itemPos = totalSize - totalSizes;
            for (int index = sizes.length - 1; index > -1; index--) {
                int itemSize = sizes[index];
                sink[index] = itemPos;
                itemPos += itemSize;
            }
        }
    }

    /**
     * Ignores spacing and lets OffsetCalculator.compute place size between the start and end held
     * in check.state. check must not be null and its state must be an OffsetCalculator, or
     * getClass or the cast throws.
     */
    @Override
    public long positionFor(long size, int spacing, PositionContext check) {
        check.getClass();
        Object field = check.state;
        OffsetCalculator calculator = (OffsetCalculator) field;
        long offset = OffsetCalculator.compute((OffsetCalculator) field, calculator.start, size, calculator.end);
        return offset;

    }

    /**
     * Builds a fresh SuspendBlock bound to completion, sets its amount to index and runs it once.
     * If it suspends, the COROUTINE_SUSPENDED marker is passed up so the caller suspends too;
     * otherwise Unit is returned.
     */
    @Override
    public Object runSuspend( long index, SuspendBlock block,  Continuation completion) {
        SuspendBlock coroutine = new SuspendBlock(block.target, completion);
        coroutine.amount = index;
        Unit result = Unit.INSTANCE;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object invoked = coroutine.invokeSuspend(result);
        if (invoked == coroutineSuspended) {
            return invoked;
        }
        return result;
    }

    /**
     * Level.OFF is dropped; any other level is written under the EventBus tag, with the message
     * followed by the error's stack trace on the next lines.
     */
    @Override
    public void log(Level level, String text, Throwable error) {
        if (level == Level.OFF) return;
        int priority = toAndroidLogPriority(level);
        String stackTraceString = Log.getStackTraceString(error);
        String mergedLog = text + "\n" + stackTraceString;
        Log.println(priority, "EventBus", mergedLog);
    }

    @Override
    public void log(Level level, String buffer) {
        if (level == Level.OFF) return;
        int priority = toAndroidLogPriority(level);
        Log.println(priority, "EventBus", buffer);
    }

    @Override
    public Modifier getDefaultContext() {
        return Modifier.Companion;
    }

    @Override
    public boolean equivalent(Object lhs, Object rhs) {
        return matches(lhs, rhs);
    }

    /**
     * Kind 8 reports every pair as different, even the same object; every other kind compares by
     * reference, so equal but distinct objects count as different.
     */
    @Override
    public boolean matches(Object lhs, Object rhs) {
        switch (kind){
            case 8:
                return false;
            default:
                return lhs == rhs;
        }
    }

    public ComposeValue getSelf(int index) {
        return this;
    }

    public Bundle getArguments() {
        return null;
    }

    /**
     * Names the kinds that act as Compose arrangements or policies; all other kinds fall back to
     * Object's class-and-hash form.
     */
    @Override
    public String toString() {
        switch (kind){
            case 23:
                return "Arrangement#Start";

            case 22:
                return "Arrangement#Bottom";

            case 11:
                return "ReferentialEqualityPolicy";

            case 8:
                return "NeverEqualPolicy";

            default:
                return super.toString();
        }
    }

}
