package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fixed enter and exit content specs, built once when the class loads.
 */
public abstract class MotionSpecs {
    public static final ComposableLambdaImpl ENTER_SPEC;
    public static final ComposableLambdaImpl EXIT_SPEC;

    static {
        // The int arguments are keys passed to ComposableLambdaImpl as they stand (key, tracked, block).
        ENTER_SPEC = new ComposableLambdaImpl(954879418, false, EnterContentLambdas.enterContent);
        EXIT_SPEC = new ComposableLambdaImpl(1918065384, false, ExitContentLambdas.exitContent);
    }
}
