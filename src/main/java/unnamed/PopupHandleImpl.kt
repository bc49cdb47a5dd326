/*
 * Subclasses the internal API 28 magnifier of Compose so Java code gets a packed size and a
 * setPosition that takes longs. The file-level suppression is what lets this code reach those
 * internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.widget.Magnifier
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.ui.geometry.Offset

/**
 * Compose foundation's platform magnifier (the form its factory makes for text: the platform Magnifier
 * of the view), with the members ViewAnchorNode calls from Java: its size packed (width in the high
 * 32 bits, height in the low) and the move to packed offsets at the default zoom.
 */
internal class PopupHandleImpl(magnifier: Magnifier) :
    PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl(magnifier), PopupHandle {

    /**
     * The width goes to the high 32 bits, and the height is masked into the low 32 bits so a sign
     * bit cannot spill over. For example, 200 by 50 packs as (200 shl 32) or 50.
     */
    fun getSize(): Long = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

    override fun setPosition(sourceCenter: Long, magnifierCenter: Long) =
        update(GraphicsLayers.offset(sourceCenter) as Offset, GraphicsLayers.offset(magnifierCenter) as Offset, Float.NaN)
}
