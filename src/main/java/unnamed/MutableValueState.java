package unnamed;

import androidx.compose.runtime.MutableState;

/** The Compose state that holds a text field's current EditorValue (DispatchLambda kind 2). */
public interface MutableValueState<T> extends MutableState<T> {
}
