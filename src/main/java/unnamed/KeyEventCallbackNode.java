/*
 * Modifier node that hands key events to two optional callbacks, one for the preview pass and one
 * for the normal pass, wrapping each KeyEvent first. When a callback is missing, the method
 * returns false, so the event counts as not consumed.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class KeyEventCallbackNode extends Modifier.Node implements KeyInputHandler {
    public Function1 keyEventCallback;
    public Function1 previewKeyEventCallback;

    @Override
    public boolean onPreviewKeyEvent(final KeyEvent keyEvent) {
        final Function1 callback = this.previewKeyEventCallback;
        if (callback != null) {
            return (boolean) callback.invoke(KeyInputHandler.wrap(keyEvent));
        }

        return false;
    }

    @Override
    public boolean onKeyEvent(final KeyEvent keyEvent) {
        final Function1 callback = this.keyEventCallback;
        if (callback != null) {
            return (boolean) callback.invoke(KeyInputHandler.wrap(keyEvent));
        }

        return false;
    }
}
