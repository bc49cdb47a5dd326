/*
 * Runs a Callable in the background on Kotlin coroutines. A shared scope pairs a parent Job with
 * the IO dispatcher, and launchCallable starts one coroutine per call in that scope, with the
 * callable wrapped in a CallableBlock. Every launched coroutine is therefore a child of that one
 * Job.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class CoroutineLauncher {
    /**
     * Built once, when the class loads. The Job has no parent (null is passed), and
     * Dispatchers.getIO() gives the scope's default thread pool.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));

    public static void launchCallable(Callable callable) {
        CoroutineScope actualScope = scope;
        actualScope.getClass();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        // EmptyCoroutineContext adds nothing to the scope, so the coroutine runs on the IO
        // dispatcher. CoroutineStart.DEFAULT schedules it at once rather than lazily.
        BuildersKt.launch(actualScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallableBlock(callable, null, 1));
    }
}
