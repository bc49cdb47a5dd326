/*
 * Each function wraps the raw Long back into a Constraints value and reads one property, so Java
 * code can pass packed constraints around as plain longs. getFirst and getSecond are the height
 * and width maxima, and the has functions tell whether those maxima are real bounds. measure hands
 * the rebuilt constraints to the measurable unchanged.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Reads the packed layout constraints (a Constraints value as a Long) that the Placeable and
 * intrinsics copies hand around; Constraints' own accessors can't be called from Java.
 */
object LongBits {
    @JvmStatic fun getMinWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun getMaxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun getMinHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun getMaxHeight(constraints: Long) = Constraints(constraints).maxHeight
    @JvmStatic fun areEqual(first: Long, second: Long) = Constraints(first) == Constraints(second)

    /** The height bound. */
    @JvmStatic fun getFirst(constraints: Long) = Constraints(constraints).maxHeight
    /**
     * getFirst reads Constraints.Infinity when the height is unbounded, so check this before using
     * that value as a size.
     */
    @JvmStatic fun hasFirst(constraints: Long) = Constraints(constraints).hasBoundedHeight

    /** The width bound. */
    @JvmStatic fun getSecond(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun hasSecond(constraints: Long) = Constraints(constraints).hasBoundedWidth

    /** Measures under packed constraints (Measurable.measure takes a Constraints value). */
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
