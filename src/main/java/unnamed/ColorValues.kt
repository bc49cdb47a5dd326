/*
 * Lets Java handle Compose colours as plain Longs. Each helper rebuilds a Color from the bits with
 * toULong, which keeps them unchanged, and then uses Color's own member.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colors as their packed Long values (Color.value as a Long), so that Java code can use
 * them: Color is a value class, whose members Java can't call.
 */
object ColorValues {
    /**
     * Compare colours to this through equal; two Longs are equal exactly when their colours are.
     */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The packed value of a boxed Compose Color (as a State or a composition local hands it to Java). */
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).value.toLong()
}
