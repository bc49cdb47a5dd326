package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    // kotlinx.coroutines.sync's segment size and cancelled-slot marker (its own are private).
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    /**
     * Sized by SEGMENT_SIZE, the same count getNumberOfSlots() reports, so every slot index passed to
     * onCancellation stays inside the array.
     */
    public final AtomicReferenceArray e = new AtomicReferenceArray(SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
    }

    @Override
    public final int getNumberOfSlots() {
        return SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext context) {
        // The slot is overwritten with CANCELLED before onSlotCleaned() runs.
        e.set(i, CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
