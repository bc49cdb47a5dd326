/*
 * Adapts a Compose Density to UnitConverter. Each override runs the matching Density conversion
 * inside with(compose), and the private helpers pack two floats into one Long or unpack them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * A Compose Density as the copies' UnitConverter (their name for Compose's Density, its members
 * renamed), so a node's density can stand where a copy keeps a UnitConverter (ViewAnchorNode). Sizes
 * and Dp sizes are packed as two floats (first in the high 32 bits), text units as Compose packs them.
 */
class DensityUnits(private val compose: Density) : UnitConverter {
    /**
     * The number of pixels per dp.
     */
    override fun getScaleFactor(): Float = compose.density

    override fun getDefaultFloat(): Float = compose.fontScale

    /** TextUnit.toPx */
    override fun convertLongToFloat(j: Long): Float = with(compose) { TextUnit(j).toPx() }

    /** Int.toDp */
    override fun convertIntToFloat(i: Int): Float = with(compose) { i.toDp().value }

    /** Float.toDp */
    override fun applyFloat(f: Float): Float = with(compose) { f.toDp().value }

    /** Dp.toPx */
    override fun scaleFloat(f: Float): Float = with(compose) { Dp(f).toPx() }

    /** DpSize.toSize */
    override fun applyLong(j: Long): Long = with(compose) {
        // The long is split into width (high half) and height (low half); both are taken as dp and
        // converted to pixels.
        val size = DpSize(Dp(first(j)), Dp(second(j))).toSize()
        pack(size.width, size.height)
    }

    /** Size.toDpSize */
    override fun convertLong(j: Long): Long = with(compose) {
        // Uses the same split, but here a pixel Size becomes a DpSize, and its dp values are
        // packed again.
        val size = Size(first(j), second(j)).toDpSize()
        pack(size.width.value, size.height.value)
    }

    /** TextUnit.toDp */
    override fun longToRatio(j: Long): Float = with(compose) { TextUnit(j).toDp().value }

    /** Dp.toSp */
    override fun floatToLong(f: Float): Long = with(compose) { Dp(f).toSp().packedValue }

    /** Dp.roundToPx */
    override fun floatToInt(f: Float): Int = with(compose) { Dp(f).roundToPx() }

    /**
     * The high 32 bits, read as the raw bits of a float.
     */
    private fun first(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /**
     * toInt keeps only the low 32 bits.
     */
    private fun second(packed: Long): Float = Float.fromBits(packed.toInt())

    /**
     * The mask stops the second float's sign bit from filling the high half; for example, pack(1f,
     * 2f) is 0x3F800000_40000000.
     */
    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
