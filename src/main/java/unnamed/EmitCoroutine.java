/*
 * A hand-built Kotlin suspend lambda: create copies the emitter, interaction and kind into a fresh
 * instance, invoke runs it, and invokeSuspend is a two-state machine whose label records whether
 * the emit call was already made.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Emits one interaction through an interaction source, suspending while its buffer is full. */
public final class EmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventEmitter emitter;
    public final Interaction interaction;
    public final int kind;
    private int label;

    public EmitCoroutine(EventEmitter emitter, Interaction interaction, Continuation completion, int kind) {
        super(2, completion);
        this.emitter = emitter;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EmitCoroutine(emitter, interaction, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke works on a new instance, so label starts at 0 for every run.
        return ((EmitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, before any state changes.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object emitted = emitter.events.emit(interaction, this);
            // On suspension the marker goes back to the caller; when resumed, label is 1, so the
            // emit is skipped and Unit is returned.
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
