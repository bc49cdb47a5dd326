package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovex.launcher.themepack.parser.ApplyPayload;

import unnamed.ConfigUtils;
import unnamed.ContextKey;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(className = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$1", fileName = "ApplyProcessor.kt", lineNumbers = {}, methodName = "invokeSuspend", version = 1)
final class NoOpPrepare extends SuspendLambda implements Function2 {
    @Override
    @NonNull
    public final ContextKey<Unit> create(Object obj, ContextKey<?> contextKey) {
        return new NoOpPrepare(2, contextKey);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpPrepare noOpPrepare = (NoOpPrepare) create((ApplyPayload) obj, (ContextKey) obj2);
        Unit unit = Unit.INSTANCE;
        noOpPrepare.invokeSuspend(unit);
        return unit;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        ConfigUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpPrepare(int i, ContextKey contextKey) {
        super(i, contextKey);
    }
}
