/*
 * Coroutine body that runs a Callable once without suspending: invoke makes a fresh copy bound to
 * the new completion through create, then runs invokeSuspend on it, which calls the callable and
 * finishes with Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine body of CoroutineLauncher.launchCallable: calls the callable and drops its result. */
public final class CallableBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final int kind;

    public CallableBlock(Callable callable, Continuation completion, int kind) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, completion);
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallableBlock(callable, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation works on a new instance, so one CallableBlock can start many coroutines.
        return ((CallableBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        try {
            callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
