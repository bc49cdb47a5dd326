/*
 * Default prepare stage that does nothing. invoke creates a fresh instance through create and runs
 * its body at once, then returns Unit.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovex.launcher.themepack.parser.ApplyPayload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$1", f = "ApplyProcessor.kt", l = {}, m = "invokeSuspend", v = 1)
final class NoOpPrepare extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    @NonNull
    public final Continuation create(Object obj, Continuation<?> contextKey) {
        // The payload argument is ignored. Every call yields a new two-argument instance bound to
        // the given continuation, so the shared default is never reused as per-call state.
        return new NoOpPrepare(2, contextKey);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpPrepare noOpPrepare = (NoOpPrepare) create((ApplyPayload) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit as the resume value, which throwOnFailure accepts. The
        // body's value is discarded and Unit is returned.
        noOpPrepare.invokeSuspend(unit);
        return unit;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpPrepare(int i, Continuation contextKey) {
        super(i, contextKey);
    }
}
