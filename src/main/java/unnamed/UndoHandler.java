/*
 * Wraps the field's own onValueChange with state cleanup, reading and writing everything through
 * the one TextFieldStateHolder it was given.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's value-change callback (TextFieldStateHolder.undoManager): a changed text hides the
 * handles, the preview ranges are cleared, and the value goes on to the field's own callback.
 */
public final class UndoHandler implements Function1<TextFieldValue, Unit> {
    private final TextFieldStateHolder state;

    public UndoHandler(TextFieldStateHolder state) {
        this.state = state;
    }

    @Override
    public Unit invoke(TextFieldValue value) {
        AnnotatedString untransformed = state.pointerSession;
        // When pointerSession is null the text is compared with null, which never equals a String,
        // so any value hides the handles.
        if (!value.getText().equals(untransformed != null ? untransformed.getText() : null)) {
            state.stateHolder.setValue(HandleState.None);
        }
        // Both drag ranges are reset before onValueChange runs, so the field's callback already
        // sees the cleared ranges.
        state.dragStartState.setValue(new TextRangeValue(TextRangeValue.ZERO));
        state.dragEndState.setValue(new TextRangeValue(TextRangeValue.ZERO));
        state.onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
