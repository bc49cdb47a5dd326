/*
 * size unpacks a Long into a boxed Size, with the width in the high half. packed turns an Offset
 * back into a Long, with x in the high half.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Compose sizes and offsets to and from their packed Long values (two floats, the first in the high
 * half), so that Java code can use them: Size and Offset are value classes, whose constructors and
 * members Java can't call.
 */
object GeometryValues {
    @JvmStatic fun size(packed: Long): Any = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun packed(offset: Any): Long = (offset as Offset).let { pack(it.x, it.y) }

    /**
     * The low half is masked so a negative second float can't spill into the first; 1f and -2f
     * pack to 0x3F800000C0000000.
     */
    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
