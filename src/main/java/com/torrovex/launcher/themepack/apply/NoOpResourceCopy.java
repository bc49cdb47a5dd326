/*
 * Default resource-copy stage that copies nothing and returns the empty StageResult exposed by
 * StageResult.Companion. Like the prepare default, it builds a fresh instance through create on
 * every invoke.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import com.torrovex.launcher.themepack.parser.ApplyPayload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$3", f = "ApplyProcessor.kt", l = {}, m = "invokeSuspend", v = 1)
final class NoOpResourceCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    @NonNull
    public final Continuation create(Object obj, Continuation<?> contextKey) {
        return new NoOpResourceCopy(2, contextKey);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike NoOpPrepare, this returns the body's value, so the caller receives a StageResult
        // instead of Unit.
        return ((NoOpResourceCopy) create((ApplyPayload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);
        return StageResult.Companion.getEMPTY();
    }

    public NoOpResourceCopy(int i, Continuation contextKey) {
        super(i, contextKey);
    }
}
