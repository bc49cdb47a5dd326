/*
 * Compose lambda taking (composer, changed flags) whose body is chosen by kind. Kind 0 provides an
 * AppendedSemanticsElement through DispatcherProvider, together with a composable lambda built
 * over contentState. Any other kind calls the Function2 held in contentState directly. Both kinds
 * return early when nothing changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AppendedSemanticsComposable extends Lambda implements Function2 {
    public final int kind;
    public final StateHolder contentState;

    public AppendedSemanticsComposable(StateHolder stateHolder, int i) {
        super(2);
        this.kind = i;
        this.contentState = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueHolder contentState = this.contentState;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // A value of 2 in the low two bits means no input changed. Skipping happens only
                // in that case, and only while the composer reports that it is skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                DispatchFunction dispatchFunction = DispatchFunction.FUNCTION_1;
                // The content goes in as a tracked composable lambda built from a ContentLambda
                // over the same holder, so it reads the holder when it runs.
                DispatcherProvider.provide(new AppendedSemanticsElement(dispatchFunction, false), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -533674951, true, new ContentLambda(contentState, 0)), composer, 48);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                TaskId taskId = TaskSource.taskId;
                ((Function2) contentState.getValue()).invoke(composer2, 0);
                return unit;
            }
        }
    }
}
