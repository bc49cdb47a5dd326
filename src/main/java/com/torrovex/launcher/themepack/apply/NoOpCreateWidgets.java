package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import unnamed.ConfigUtils;
import unnamed.ContextKey;
import unnamed.DebugMetadata;
import unnamed.EmptyAdapterSource;
import unnamed.FunctionThree;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(className = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$5", fileName = "ApplyProcessor.kt", lineNumbers = {}, methodName = "invokeSuspend", version = 1)
final class NoOpCreateWidgets extends SuspendLambda implements FunctionThree {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new NoOpCreateWidgets(3, (ContextKey) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ConfigUtils.throwOnFailure(obj);
        return new WidgetApplyResult(EmptyAdapterSource.EMPTY, 0, 0);
    }

    public NoOpCreateWidgets(int i, ContextKey contextKey) {
        super(i, contextKey);
    }
}
