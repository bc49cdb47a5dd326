/*
 * Builds BACKGROUND once, through ColorKt.Color, from a 32-bit ARGB value into its packed long.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours of the change-icon screen, as packed Compose colours. */
public final class Colors {
    public static final long BACKGROUND = ColorKt.Color(0xFFF5F5F5);
}
