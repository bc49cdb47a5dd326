/*
 * Wraps Compose APIs whose parameters or receivers Java cannot express as Kotlin static methods.
 * Plain Floats are taken as dp, so 48f becomes 48.dp. update builds an Updater on the given
 * composer and sets the value through block.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose calls that the lowered Compose code kept as Java can't make itself: a layout node's
 * updates (Updater is a value class) and the layout modifiers that take Dp values.
 */
object ComposeNodes {
    /** Sets a value on the node being composed, when it is new or changed. */
    @JvmStatic
    fun <T, V> update(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)

    /** Width and height bounds in dp; NaN leaves a bound open. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /**
     * Uses the same dp value for both width and height.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Pads top and bottom equally and leaves left and right at 0.
     */
    @JvmStatic
    fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)
}
