package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import unnamed.ConfigUtils;
import unnamed.ContextKey;
import unnamed.DebugMetadata;
import unnamed.EmptyAdapterSource;
import unnamed.FunctionThree;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(className = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$6", fileName = "ApplyProcessor.kt", lineNumbers = {}, methodName = "invokeSuspend", version = 1)
final class NoOpSetWallpaper extends SuspendLambda implements FunctionThree {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new NoOpSetWallpaper(3, (ContextKey) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ConfigUtils.throwOnFailure(obj);
        return new WallpaperResult(EmptyAdapterSource.EMPTY, false);
    }

    public NoOpSetWallpaper(int i, ContextKey contextKey) {
        super(i, contextKey);
    }
}
