package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Span context that keeps its own start and end and passes most other calls to a delegate, either
 * parent or the current context.
 */
public final class ScopedSpanContext extends SpanContext {
    public final boolean isIndependent;
    public final boolean shouldCancelParent;
    public Function1 start;
    public Function1 end;
    public final SpanContext parent;
    public final long createdAt;

    // Computed ahead of the super constructor call
    private static Function1 resolveStartFor(SpanContext spanContext, Function1 cancelAction, boolean z) {
        Function1 startOrigin;
        if (spanContext == null || (startOrigin = spanContext.getStartOrigin()) == null) {
            startOrigin = ((ScopeDefaults) SpanUtils.current.get()).baseStart;
        }
        return SpanUtils.resolveStart(cancelAction, startOrigin, z);
    }

    // Computed ahead of the super constructor call
    private static Function1 resolveEndFor(SpanContext spanContext, Function1 cancelAction) {
        Function1 end;
        if (spanContext == null || (end = spanContext.getEnd()) == null) {
            end = ((ScopeDefaults) SpanUtils.current.get()).baseEnd;
        }
        return SpanUtils.resolveEnd(cancelAction, end);
    }

    public ScopedSpanContext(SpanContext spanContext, Function1 cancelAction, Function1 cancelAction2, boolean z, boolean z2) {
        // Both bounds are resolved before super runs, because fields cannot be set before it.
        super(0, SpanType.DEFAULT, resolveStartFor(spanContext, cancelAction, z), resolveEndFor(spanContext, cancelAction2));
        this.parent = spanContext;
        this.isIndependent = z;
        this.shouldCancelParent = z2;
        // These copy the bounds that super stored, so start and end may later be changed apart
        // from the base values.
        this.start = baseStart;
        this.end = baseEnd;
        // Creation time, taken last.
        this.createdAt = LogUtils.nanoTime();
    }

    @Override // unnamed.SpanContext
    public final void handleEvent(SpanEvent spanEvent) {
        ComposeUtils.throwNotImplemented();
        throw null;
    }

    @Override // unnamed.SpanContext
    public final SpanContext createChild(Function1 cancelAction, Function1 cancelAction2) {
        Function1 resolvedStart = SpanUtils.resolveStart(cancelAction, this.start, true);
        Function1 resolvedEnd = SpanUtils.resolveEnd(cancelAction2, this.end);
        // A dependent scope makes its delegate's child with the end only, then wraps it so the
        // start still applies and cancelling travels up.
        if (!this.isIndependent) {
            SpanContext spanContextCreateChild = getDelegate().createChild(null, resolvedEnd);
            return new ScopedSpanContext(spanContextCreateChild, resolvedStart, resolvedEnd, false, true);
        }
        // An independent scope hands both bounds straight to the delegate.
        return getDelegate().createChild(resolvedStart, resolvedEnd);
    }

    public final SpanContext getDelegate() {
        SpanContext spanContext = this.parent;
        // With no parent, the context current at call time is used, so the result may differ from
        // one call to the next.
        return spanContext == null ? (SpanContext) SpanUtils.current.get() : spanContext;
    }

    @Override // unnamed.SpanContext
    public final void cancel() {
        // The flag is always set; the parent is cancelled only when shouldCancelParent is true and
        // there is a parent.
        this.cancelled = true;
        if (this.shouldCancelParent) {
            SpanContext spanContext = this.parent;
            if (spanContext == null) {
                return;
            }
            spanContext.cancel();
        }
    }

    @Override // unnamed.SpanContext
    public final int getDepth() {
        return getDelegate().getDepth();
    }

    @Override // unnamed.SpanContext
    public final SpanType getType() {
        return getDelegate().getType();
    }

    @Override // unnamed.SpanContext
    public final Function1 getStart() {
        return this.start;
    }

    @Override // unnamed.SpanContext
    public final boolean isActive() {
        return getDelegate().isActive();
    }

    @Override // unnamed.SpanContext
    public final int getFlags() {
        return getDelegate().getFlags();
    }

    @Override // unnamed.SpanContext
    public final Function1 getEnd() {
        return this.end;
    }

    @Override // unnamed.SpanContext
    public final void flush() {
        ComposeUtils.throwNotImplemented();
        throw null;
    }

    @Override // unnamed.SpanContext
    public final void reset() {
        ComposeUtils.throwNotImplemented();
        throw null;
    }

    @Override // unnamed.SpanContext
    public final void release() {
        getDelegate().release();
    }

    @Override // unnamed.SpanContext
    public final void visit(SpanVisitor spanVisitor) {
        getDelegate().visit(spanVisitor);
    }

    @Override // unnamed.SpanContext
    public final void setPriority(int i) {
        ComposeUtils.throwNotImplemented();
        throw null;
    }

    @Override // unnamed.SpanContext
    public final void setType(SpanType spanType) {
        ComposeUtils.throwNotImplemented();
        throw null;
    }

    @Override // unnamed.SpanContext
    public final void setDepth(int i) {
        getDelegate().setDepth(i);
    }

    @Override // unnamed.SpanContext
    public final SpanResult toResult(Function1 cancelAction) {
        Function1 resolvedStart = SpanUtils.resolveStart(cancelAction, this.start, true);
        if (!this.isIndependent) {
            // A dependent scope takes the delegate's result and applies its own start afterwards.
            return SpanUtils.adjustResult(getDelegate().toResult(null), resolvedStart, true);
        }
        return getDelegate().toResult(resolvedStart);
    }

    @Override // unnamed.SpanContext
    public final ToastUtils getStats() {
        return getDelegate().getStats();
    }

    @Override // unnamed.SpanContext
    public final SpanEvent getEvent() {
        return getDelegate().getEvent();
    }

    @Override // unnamed.SpanContext
    public final Function1 getStartOrigin() {
        // Origin and start are the same value here.
        return this.start;
    }
}
