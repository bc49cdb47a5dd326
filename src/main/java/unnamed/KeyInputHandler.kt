/*
 * Lets implementers handle Compose key input with android.view.KeyEvent. The two Compose overrides
 * unwrap nativeKeyEvent and delegate to platform-typed methods, and wrap goes the other way.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Compose's key input node with its callbacks taking the platform key event: the node's own methods
 * take Compose's KeyEvent value class and have mangled names, which Java can't override.
 */
interface KeyInputHandler : KeyInputModifierNode {
    fun onKeyEvent(keyEvent: android.view.KeyEvent): Boolean

    fun onPreviewKeyEvent(keyEvent: android.view.KeyEvent): Boolean

    /**
     * The Boolean is passed straight back, so whatever the platform handler returns is Compose's
     * answer for the event.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    /**
     * Compose's pre-key callback maps onto onPreviewKeyEvent; this is the only place the two names
     * differ.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreviewKeyEvent(event.nativeKeyEvent)

    companion object {
        /** The platform event as the boxed Compose KeyEvent that key callbacks receive. */
        @JvmStatic fun wrap(keyEvent: android.view.KeyEvent): Any = KeyEvent(keyEvent)
    }
}
