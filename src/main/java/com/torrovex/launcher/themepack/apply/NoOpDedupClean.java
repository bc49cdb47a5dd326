/*
 * Default dedup stage, and the only default stage that does real work: it deletes rows tagged with
 * the payload's theme name through UserFonts.deleteTaggedRows. invoke copies the Context and
 * ApplyPayload onto a fresh instance before running invokeSuspend. The static instance held by
 * StageExecutors.NO_OP is therefore never written to. A DedupFailedException is rethrown as
 * FatalApplyException, the stage executors' signal for a major failure, rather than being returned
 * in a result.
 */
package com.torrovex.launcher.themepack.apply;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.themepack.parser.ApplyPayload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.torrovex.launcher.themepack.apply.StageExecutors$Companion$NO_OP$2", f = "ApplyProcessor.kt", l = {}, m = "invokeSuspend", v = 1)
final class NoOpDedupClean extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    Context savedContext;
    ApplyPayload savedPayload;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        ApplyPayload applyPayload = (ApplyPayload) obj2;
        NoOpDedupClean noOpDedupClean = new NoOpDedupClean(3, (Continuation) obj3);
        noOpDedupClean.savedContext = context;
        noOpDedupClean.savedPayload = applyPayload;
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned in its place. Any exception
        // thrown by invokeSuspend still propagates to the caller.
        noOpDedupClean.invokeSuspend(unit);
        return unit;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        String string;
        Context context = this.savedContext;
        ApplyPayload applyPayload = this.savedPayload;
        ResultKt.throwOnFailure(obj);
        try {
            String themeName = applyPayload.getThemeName();
            // A missing theme name is replaced with the empty string before it is passed as the
            // tag.
            if (themeName == null) {
                themeName = "";
            }
            UserFonts.deleteTaggedRows(context, themeName);
            return Unit.INSTANCE;
        } catch (DedupFailedException e) {
            String themeName2 = applyPayload.getThemeName();
            if (themeName2 != null) {
                string = themeName2;
            } else {
                string = "";
            }
            // The single FailureItem carries resource type "shortcut", the theme name (empty if
            // null) as target, reason "dedup_failed" and the exception message as detail.
            throw new ApplyProcessor.FatalApplyException(new FailureItem("shortcut", string, "dedup_failed", e.getMessage()));
        }
    }

    public NoOpDedupClean(int i, Continuation contextKey) {
        super(i, contextKey);
    }
}
