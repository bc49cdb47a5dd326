/*
 * A single shared instance is created at class load, and the private constructor stops other
 * instances from being made.
 */
package unnamed;

/**
 * The enter content of MotionSpecs: Compose runtime's first composition singleton lambda
 * (ComposableSingletons$CompositionKt lambda-1), which composes nothing (EmptyContentLambda).
 */
public final class EnterContentLambdas extends EmptyContentLambda {
    public static final EnterContentLambdas enterContent = new EnterContentLambdas();

    private EnterContentLambdas() {
    }
}
