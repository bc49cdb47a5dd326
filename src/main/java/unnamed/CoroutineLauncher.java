package unnamed;

import java.util.concurrent.Callable;

/**
 * All launches share one job, run on the background dispatcher, and live as long as the process.
 */
public abstract class CoroutineLauncher {
    public static final LaunchScope scope = ScopeFactory.create(ContextOps.plus(ContextOps.newJob(), DispatcherPool.background));

    /**
     * Fire-and-forget: the callable's result is not returned to the caller.
     */
    public static void launchCallable(Callable callable) {
        LaunchScope actualScope = scope;
        actualScope.getClass();
        TaskDispatcher defaultDispatcher = DispatcherPool.background;
        BoundsCheck.launch(actualScope, ContextElements.empty, null, new CallableBlock(callable, null, 1), 2);
    }
}
