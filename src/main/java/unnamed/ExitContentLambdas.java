package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The exit content of MotionSpecs: Compose runtime's second composition singleton lambda
 * (ComposableSingletons$CompositionKt lambda-2), which composes nothing.
 */
public final class ExitContentLambdas extends Lambda implements Function2 {
    public static final ExitContentLambdas exitContent = new ExitContentLambdas();

    private ExitContentLambdas() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
