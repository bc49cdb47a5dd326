/*
 * Default wallpaper stage that sets nothing. Each invoke ignores its first two arguments, builds a
 * fresh instance on the continuation passed third and runs it at once.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$6", f = "ApplyProcessor.kt", l = {}, m = "invokeSuspend", v = 1)
final class NoOpSetWallpaper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new NoOpSetWallpaper(3, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);
        // Arguments are (failures, ok). Because absorb ORs in wallpaperOk, an ok of false leaves
        // the flag as it was, so a run using only defaults reports wallpaperOk false.
        return new WallpaperResult(EmptyList.INSTANCE, false);
    }

    public NoOpSetWallpaper(int i, Continuation contextKey) {
        super(i, contextKey);
    }
}
