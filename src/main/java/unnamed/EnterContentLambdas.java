package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The enter content of MotionSpecs: Compose runtime's first composition singleton lambda
 * (ComposableSingletons$CompositionKt lambda-1), which composes nothing.
 */
public final class EnterContentLambdas extends Lambda implements Function2 {
    public static final EnterContentLambdas enterContent = new EnterContentLambdas();

    private EnterContentLambdas() {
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
