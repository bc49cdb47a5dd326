/*
 * Implements a content-free composable by hand: invoke takes the composer and the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A Compose runtime composition singleton lambda that composes nothing (MotionSpecs' enter and exit content). */
public abstract class EmptyContentLambda extends Lambda implements Function2 {
    protected EmptyContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of changed are 2 and the composer is skipping, the whole group is
        // skipped; otherwise nothing is emitted either way.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
