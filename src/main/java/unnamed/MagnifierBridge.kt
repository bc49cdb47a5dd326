/*
 * Gives Java callers the Kotlin-only parts: value-class properties read from packed longs, a float
 * form of a packed size, and a coroutine loop. In toSize, width 100 and height 50 are packed as
 * (100 shl 32) or 50 and come out as the bits of 100f above the bits of 50f. The mask keeps the
 * low float's sign-extended bits out of the upper half. Each trySend queues a signal without
 * waiting, and the loop started by launchUpdates redraws once per signal it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * What ViewAnchorNode (the copy of Compose's MagnifierNode) calls that takes Compose value classes or
 * suspends, which Java can't: offsets' isSpecified, an IntSize as a Size (both packed), and the draw
 * signal channel with the loop that redraws the magnifier's content after each draw.
 */
object MagnifierBridge {
    @JvmStatic fun isSpecified(packed: Long): Boolean = (GraphicsLayers.offset(packed) as Offset).isSpecified

    /** A packed IntSize (width high, height low) as a packed Size (two floats). */
    @JvmStatic fun toSize(packed: Long): Long =
        ((packed shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (packed.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun trySend(channel: Channel<Unit>) {
        channel.trySend(Unit)
    }

    /** Waits for each draw signal and then updates the current magnifier's content. */
    @JvmStatic fun launchUpdates(scope: CoroutineScope, channel: Channel<Unit>, handle: () -> PopupHandle?): Job =
        scope.launch {
            // The loop has no exit of its own. It ends when the scope is cancelled or the channel
            // is closed, since either makes receive throw.
            while (true) {
                channel.receive()
                // The handle is asked again on every signal, so the newest popup is updated, and a
                // null handle skips that signal.
                handle()?.updateContent()
            }
        }
}
