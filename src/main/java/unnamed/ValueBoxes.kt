/*
 * Exposes static helpers that turn raw floats, ints and packed longs into boxed Compose values,
 * and boxed values back into raw ones. Each pack and unpack pair uses the same layout, so
 * intSizeBits(intSize(packed)) gives packed back.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Boxes and unboxes Compose's value classes (Dp, IntSize, IntOffset, Offset) for the Java copies, which can
 * neither call their constructors nor read their packed values. Packed values keep x (or width) in the high
 * 32 bits and y (or height) in the low 32 bits.
 */
object ValueBoxes {
    @JvmStatic fun dp(value: Float): Any = Dp(value)

    /** A packed DpSize (width's float in the high 32 bits, height's in the low) as a boxed DpSize. */
    @JvmStatic fun dpSize(packed: Long): Any =
        DpSize(Dp(java.lang.Float.intBitsToFloat((packed ushr 32).toInt())), Dp(java.lang.Float.intBitsToFloat(packed.toInt())))

    @JvmStatic fun intSize(width: Int, height: Int): Any = IntSize(width, height)

    /**
     * toInt of the shifted value keeps the width, and toInt of packed alone takes the low 32 bits,
     * so 0x0000000A00000014 gives IntSize(10, 20).
     */
    @JvmStatic fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic fun intSizeBits(size: Any): Long {
        // A value of any type other than IntSize throws ClassCastException.
        val value = size as IntSize
        // Masking the height with 0xFFFFFFFF stops a negative height's sign extension from
        // overwriting the width bits, so width 10 and height -1 pack to 0x0000000AFFFFFFFF.
        return (value.width.toLong() shl 32) or (value.height.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic fun intOffsetBits(offset: Any): Long {
        val value = offset as IntOffset
        // Uses the same packing as intSizeBits, with x in the high half and y masked into the low
        // half.
        return (value.x.toLong() shl 32) or (value.y.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic fun offsetX(offset: Any): Float = (offset as Offset).x

    @JvmStatic fun offsetY(offset: Any): Float = (offset as Offset).y
}
