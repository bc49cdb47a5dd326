package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs its actions with the window's next draws, until the activity reports itself fully drawn
 * (ComponentActivity keeps its own such interface private).
 */
public interface ViewExecutor extends Executor {
}
