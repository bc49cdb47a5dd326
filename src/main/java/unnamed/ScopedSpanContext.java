/*
 * Nested mutable snapshot whose id, invalid set, write count, modified set and apply all come from
 * a delegate, which is the parent or, when there is none, the current global snapshot. Before
 * super runs, the constructor merges the given observers with the parent's or the global
 * snapshot's through SpanUtils, then keeps the merged pair in start and end. A non-independent
 * context wraps each nested mutable snapshot in another instance that disposes the delegate's
 * child along with itself. Calls that would set its own id, invalid set or modified set, or track
 * nested snapshots, throw UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;
import kotlin.jvm.functions.Function1;

/**
 * Mutable snapshot that keeps its own read (start) and write (end) observers and passes most other
 * calls to a delegate, either the parent or the global snapshot.
 */
public final class ScopedSpanContext extends MutableSnapshot {
    /**
     * When false, nested mutable snapshots are wrapped again in this class. When true, they come
     * straight from the delegate.
     */
    public final boolean isIndependent;
    /**
     * When true, dispose also disposes parent. takeNestedMutableSnapshot sets this for the
     * wrappers it creates.
     */
    public final boolean shouldCancelParent;
    /**
     * Merged read observer, returned by both read-observer getters. end plays the same role for
     * writes.
     */
    public Function1 start;
    public Function1 end;
    public final MutableSnapshot parent;
    public final long createdAt;

    // Computed ahead of the super constructor call
    private static Function1 resolveStartFor(MutableSnapshot spanContext, Function1 cancelAction, boolean z) {
        Function1 startOrigin;
        // Falls back to the global snapshot's read observer when there is no parent or the parent
        // has none.
        if (spanContext == null || (startOrigin = spanContext.getReadObserver()) == null) {
            startOrigin = SpanUtils.currentGlobal().getReadObserver();
        }
        return SpanUtils.resolveStart(cancelAction, startOrigin, z);
    }

    // Computed ahead of the super constructor call
    private static Function1 resolveEndFor(MutableSnapshot spanContext, Function1 cancelAction) {
        Function1 end;
        if (spanContext == null || (end = spanContext.getWriteObserver$runtime_release()) == null) {
            end = SpanUtils.currentGlobal().getWriteObserver$runtime_release();
        }
        return SpanUtils.resolveEnd(cancelAction, end);
    }

    public ScopedSpanContext(MutableSnapshot spanContext, Function1 cancelAction, Function1 cancelAction2, boolean z, boolean z2) {
        // super receives id 0 and an empty invalid set. Callers never see these values, because
        // getId and getInvalid read from the delegate.
        super(0, SnapshotIdSet.Companion.getEMPTY(), resolveStartFor(spanContext, cancelAction, z), resolveEndFor(spanContext, cancelAction2));
        this.parent = spanContext;
        this.isIndependent = z;
        this.shouldCancelParent = z2;
        // Reads back what super stored, which is the merged observer pair.
        this.start = super.getReadObserver$runtime_release();
        this.end = super.getWriteObserver$runtime_release();
        // The creating thread, taken last.
        this.createdAt = Thread.currentThread().getId();
    }

    @Override
    public final void setModified(MutableScatterSet spanEvent) {
        // The modified set belongs to the delegate and can only be read through it, never replaced
        // here.
        throw new UnsupportedOperationException();
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 cancelAction, Function1 cancelAction2) {
        // The caller's observers are merged with this context's own, so the child reports to both.
        Function1 resolvedStart = SpanUtils.resolveStart(cancelAction, this.start, true);
        Function1 resolvedEnd = SpanUtils.resolveEnd(cancelAction2, this.end);
        if (!this.isIndependent) {
            // The delegate's child gets only the write observer. The new wrapper adds the merged
            // read observer, and its shouldCancelParent of true makes it dispose that child along
            // with itself.
            MutableSnapshot spanContextCreateChild = getDelegate().takeNestedMutableSnapshot(null, resolvedEnd);
            return new ScopedSpanContext(spanContextCreateChild, resolvedStart, resolvedEnd, false, true);
        }
        // An independent context returns the delegate's nested snapshot directly, without a
        // wrapper.
        return getDelegate().takeNestedMutableSnapshot(resolvedStart, resolvedEnd);
    }

    public final MutableSnapshot getDelegate() {
        MutableSnapshot spanContext = this.parent;
        // Resolved on every call, so a context without a parent follows whichever snapshot is
        // global at that moment.
        return spanContext == null ? SpanUtils.currentGlobal() : spanContext;
    }

    @Override
    public final void dispose() {
        // The flag is always set; the parent is disposed only when shouldCancelParent is true and
        // there is a parent.
        setDisposed$runtime_release(true);
        if (this.shouldCancelParent) {
            MutableSnapshot spanContext = this.parent;
            if (spanContext == null) {
                return;
            }
            spanContext.dispose();
        }
    }

    @Override
    public final int getWriteCount$runtime_release() {
        return getDelegate().getWriteCount$runtime_release();
    }

    @Override
    public final SnapshotIdSet getInvalid$runtime_release() {
        return getDelegate().getInvalid$runtime_release();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.start;
    }

    @Override
    public final boolean getReadOnly() {
        return getDelegate().getReadOnly();
    }

    @Override
    public final int getId() {
        return getDelegate().getId();
    }

    @Override
    public final Function1 getWriteObserver$runtime_release() {
        return this.end;
    }

    @Override
    public final void nestedActivated$runtime_release(Snapshot snapshot) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void nestedDeactivated$runtime_release(Snapshot snapshot) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void notifyObjectsInitialized$runtime_release() {
        getDelegate().notifyObjectsInitialized$runtime_release();
    }

    @Override
    public final void recordModified$runtime_release(StateObject spanVisitor) {
        getDelegate().recordModified$runtime_release(spanVisitor);
    }

    @Override
    public final void setId$runtime_release(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setInvalid$runtime_release(SnapshotIdSet spanType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setWriteCount$runtime_release(int i) {
        // The write count is stored on the delegate, the same object the getter reads from.
        getDelegate().setWriteCount$runtime_release(i);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 cancelAction) {
        Function1 resolvedStart = SpanUtils.resolveStart(cancelAction, this.start, true);
        if (!this.isIndependent) {
            // The delegate's read-only child is taken without an observer, and
            // SpanUtils.adjustResult receives it together with the merged read observer.
            return SpanUtils.adjustResult(getDelegate().takeNestedSnapshot(null), resolvedStart, true);
        }
        return getDelegate().takeNestedSnapshot(resolvedStart);
    }

    @Override
    public final SnapshotApplyResult apply() {
        // Applying this context applies the delegate, so its writes land in the parent or the
        // global snapshot.
        return getDelegate().apply();
    }

    @Override
    public final MutableScatterSet getModified$runtime_release() {
        return getDelegate().getModified$runtime_release();
    }

    @Override
    public final Function1 getReadObserver$runtime_release() {
        return this.start;
    }
}
