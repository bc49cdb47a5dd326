package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends tm3 {
    /**
     * Sized by io3.f, the same count g() reports, so every slot index passed to h stays inside the
     * array.
     */
    public final AtomicReferenceArray e = new AtomicReferenceArray(io3.f);

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
    }

    @Override
    public final int g() {
        return io3.f;
    }

    @Override
    public final void h(int i, xi0 context) {
        // The slot is overwritten with io3.e before i() runs.
        e.set(i, io3.e);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + c + ", hashCode=" + hashCode() + ']';
    }
}
