/*
 * A Kotlin Function1 that passes the IME action it receives, together with the state holder's
 * recompose scope, to EditBuffers.runAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's IME action callback: runs the action through the field's keyboard action runner. */
public final class KeyboardActionHandler implements Function1<Object, Unit> {
    private final TextFieldStateHolder state;
    /** The caller's lambda kind (TextFieldStateHolder passes 2); it picks no other body here. */
    private final int kind;

    public KeyboardActionHandler(TextFieldStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object imeAction) {
        // recomposeScope is read from the holder at call time, not captured at construction.
        EditBuffers.runAction(state.recomposeScope, imeAction);
        return Unit.INSTANCE;
    }
}
