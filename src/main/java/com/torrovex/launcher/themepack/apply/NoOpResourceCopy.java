package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import com.torrovex.launcher.themepack.parser.ApplyPayload;

import unnamed.ConfigUtils;
import unnamed.ContextKey;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(className = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$3", fileName = "ApplyProcessor.kt", lineNumbers = {}, methodName = "invokeSuspend", version = 1)
final class NoOpResourceCopy extends SuspendLambda implements Function2 {
    @Override
    @NonNull
    public final ContextKey<Unit> create(Object obj, ContextKey<?> contextKey) {
        return new NoOpResourceCopy(2, contextKey);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpResourceCopy) create((ApplyPayload) obj, (ContextKey) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ConfigUtils.throwOnFailure(obj);
        return StageResult.Companion.getEMPTY();
    }

    public NoOpResourceCopy(int i, ContextKey contextKey) {
        super(i, contextKey);
    }
}
