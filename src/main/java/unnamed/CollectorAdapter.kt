/*
 * Adapts one flow collector to five uses chosen by mode, each acting on the state object it was
 * built with. Mode 0 ignores the value and starts stylus handwriting on the host's view, on API 34
 * and later only. Mode 1 keeps a list of interactions that are still in progress. Mode 2 forwards
 * only MatchedValue items to a downstream collector. Mode 3 stores a value in a reference and
 * aborts the collection, and any other mode writes each value into a MutableState.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(@JvmField val state: Any?, @JvmField val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val target = this.state
        when (mode) {
            0 -> {
                val host = target as ImeHost
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val interactions = target as MutableList<Interaction>
                if (value is HoverInteraction.Enter) {
                    interactions.add(value)
                } else if (value is HoverInteraction.Exit) {
                    // Each ending event removes the start event it pairs with, so the list holds
                    // only the hover, focus and press interactions not yet ended; e.g. a Press
                    // followed by its Release leaves the list as it was. Interaction types not
                    // listed here are ignored.
                    interactions.remove(value.enter)
                } else if (value is FocusInteraction.Focus) {
                    interactions.add(value)
                } else if (value is FocusInteraction.Unfocus) {
                    interactions.remove(value.focus)
                } else if (value is PressInteraction.Press) {
                    interactions.add(value)
                } else if (value is PressInteraction.Release) {
                    interactions.remove(value.press)
                } else if (value is PressInteraction.Cancel) {
                    interactions.remove(value.press)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                if (value is MatchedValue) {
                    downstream.emit(value)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // FlowAbort is a CancellationException that names this collector as owner;
                // throwing it from emit ends the upstream collection after one value, so the
                // reference keeps the first item emitted.
                throw FlowAbort(this)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = value
            }
        }
    }
}

/** A text field's view with its input method manager, for starting stylus handwriting. */
interface ImeHost {
    val view: View

    fun inputMethodManager(): InputMethodManager
}

/** A value that CollectorAdapter mode 2 passes downstream. */
interface MatchedValue

/** Ends a collection early once the wanted value is taken; owner is the collector that threw it. */
class FlowAbort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
