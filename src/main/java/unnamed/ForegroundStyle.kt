/*
 * Lets Java implement TextForegroundStyle: the Kotlin property getters forward to plain functions,
 * and color rebuilds a Color from the packed Long's raw bits. The suppressions allow extending the
 * style interface despite its restricted visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Compose's text foreground style with its color given as the packed Long: the style's own color
 * getter returns the Color value class and has a mangled name, which Java can't implement.
 */
interface ForegroundStyle : TextForegroundStyle {
    fun color(): Long

    fun alpha(): Float

    fun brush(): Brush?

    override val color: Color get() = Color(color().toULong())

    override val alpha: Float get() = alpha()

    override val brush: Brush? get() = brush()
}
