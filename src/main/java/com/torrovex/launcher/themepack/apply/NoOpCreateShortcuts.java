/*
 * Default shortcut stage that creates nothing. Each invoke ignores its first two arguments and
 * builds a fresh instance around the continuation passed third. It then runs that instance at
 * once, so the shared default instance keeps no per-run state.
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

@DebugMetadata(c = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$4", f = "ApplyProcessor.kt", l = {}, m = "invokeSuspend", v = 1)
final class NoOpCreateShortcuts extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new NoOpCreateShortcuts(3, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);
        // All three counts are 0 and there are no failures, so SummaryAccumulator.absorb adds
        // nothing to the shortcut totals or to skippedUninstalled.
        return new ShortcutBatchResult(0, 0, 0, EmptyList.INSTANCE);
    }

    public NoOpCreateShortcuts(int i, Continuation contextKey) {
        super(i, contextKey);
    }
}
