/*
 * Back callback that also accepts the app's own BackEvent wrapper.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back callback that a BackCallbackHolder keeps (MultiCaseLambda kind 13). */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * Unwraps the event and passes it to the library's handleOnBackStarted(BackEventCompat)
     * overload.
     */
    public void handleOnBackStarted(BackEvent event) {
        handleOnBackStarted(event.event);
    }
}
