/*
 * Lets Java reach Compose values it cannot name directly. The suppression opens Compose's
 * module-internal ShadowGraphicsLayerElement to this file, and each function returns Any so that a
 * value class such as Color or Offset comes back boxed. Offsets cross as a Long that holds x's
 * float bits in the high 32 bits and y's in the low 32. offset unpacks such a Long, and
 * offsetMinus unpacks two, subtracts them and packs the result again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.dp

/**
 * Java access, for SwitchLambda's Compose cases, to what takes or gives Compose value classes
 * (Color, Dp) or that Compose keeps module-internal: a colour animated in Oklab, and a shadow
 * layer's properties.
 */
object GraphicsLayers {
    /**
     * The colour of an animation vector in Oklab (lightness 0..1, a and b -0.5..0.5, alpha 0..1,
     * each clamped), in colorSpace; boxed.
     */
    @JvmStatic
    fun colorFromOklab(vector: AnimationVector4D, colorSpace: ColorSpace): Any =
        Color(
            vector.v1.coerceIn(0f, 1f),
            vector.v2.coerceIn(-0.5f, 0.5f),
            vector.v3.coerceIn(-0.5f, 0.5f),
            vector.v4.coerceIn(0f, 1f),
            ColorSpaces.Oklab,
        ).convert(colorSpace)

    /** Gives a layer the shadow of a shadow element: 3 dp of elevation, its shape, clip and colours. */
    @JvmStatic
    fun applyShadow(scope: GraphicsLayerScope, element: Any) {
        // Any other element type throws ClassCastException.
        val shadow = element as ShadowGraphicsLayerElement
        // The elevation is always 3 dp, converted to pixels with the layer's density: at density 2
        // that is 6 px.
        scope.shadowElevation = with(scope) { 3.dp.toPx() }
        scope.shape = shadow.shape
        scope.clip = shadow.clip
        scope.ambientShadowColor = shadow.ambientColor
        scope.spotShadowColor = shadow.spotColor
    }

    /** A packed offset (x in the high 32 bits, y in the low) as a boxed Offset. */
    @JvmStatic
    fun offset(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** The packed difference of two packed offsets. */
    @JvmStatic
    fun offsetMinus(first: Long, second: Long): Long {
        // Each operand is unpacked the same way, with x from the high 32 bits and y from the low
        // 32.
        val difference = Offset(Float.fromBits((first ushr 32).toInt()), Float.fromBits(first.toInt())) -
            Offset(Float.fromBits((second ushr 32).toInt()), Float.fromBits(second.toInt()))
        // Masking y keeps its sign extension out of x. For y = -1f the raw bits are 0xBF800000,
        // which toLong widens to 0xFFFFFFFFBF800000; without the mask this would set all of x's
        // bits.
        return (difference.x.toRawBits().toLong() shl 32) or (difference.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
