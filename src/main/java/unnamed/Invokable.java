package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The no-argument function type of the merged lambda classes (RetryAction, DispatchLambda): Kotlin's
 * Function0, so that they can be handed wherever a () -> R is taken.
 */
public interface Invokable<R> extends Function0<R> {
}
