/*
 * Compose modifier node that sets its element's focusability from the current input mode. The
 * element is unfocusable when InputModes.mode returns 1 for the current InputModeManager, and
 * focusable otherwise.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class WidgetStateObserver extends Modifier.Node implements CompositionLocalConsumerModifierNode, FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties focusOptions) {
        // The composition local is read inside each call, so the value current at that moment is
        // used rather than one cached earlier.
        InputModeManager rawWidgetState = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalInputModeManager());
        int widgetStateMask = InputModes.mode(rawWidgetState);
        focusOptions.setCanFocus(!(widgetStateMask == 1));
    }
}
