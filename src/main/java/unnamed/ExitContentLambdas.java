/*
 * Provides one shared instance, exitContent, of an empty-content lambda; the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * The exit content of MotionSpecs: Compose runtime's second composition singleton lambda
 * (ComposableSingletons$CompositionKt lambda-2), which composes nothing (EmptyContentLambda).
 */
public final class ExitContentLambdas extends EmptyContentLambda {
    public static final ExitContentLambdas exitContent = new ExitContentLambdas();

    private ExitContentLambdas() {
    }
}
