/*
 * Maps an InputModeManager's mode to an Int with a when over its two known values.
 */
package unnamed

import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

/**
 * The current input mode as Compose's plain number (1 touch, 2 keyboard): InputModeManager's
 * inputMode is a value class, which Java can't read.
 */
object InputModes {
    /**
     * Any other mode gives 0, so callers can tell it from both known ones.
     */
    @JvmStatic fun mode(manager: InputModeManager): Int = when (manager.inputMode) {
        InputMode.Touch -> 1
        InputMode.Keyboard -> 2
        else -> 0
    }
}
