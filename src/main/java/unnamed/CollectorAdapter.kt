package unnamed

import android.os.Build
import android.view.View

class CollectorAdapter(@JvmField val state: Any?, @JvmField val mode: Int) : ValueSink {
    override fun emit(value: Any?, continuation: ResumeTarget): Any? {
        val mode = this.mode
        var outcome: Any? = UnitValue.instance
        val target = this.state
        // Mode picks the behaviour: 0 handles the IME, 1 tracks interactions, 2 filters, 3
        // captures one value and stops, and any other value writes to state.
        when (mode) {
            0 -> {
                val host = target as ImeHost
                // Before API 34 nothing is done and the value is dropped.
                if (Build.VERSION.SDK_INT >= 34) {
                    val manager = host.inputMethodManager()
                    val view = host.view as View
                    ImeApi34.instance.handle(manager, view)
                }
                return outcome
            }
            1 -> {
                val interactions = target as InteractionList
                // Each end event removes the start event it refers to, so the list holds only
                // ongoing interactions.
                if (value is HoverEnter) {
                    interactions.add(value)
                } else if (value is HoverExit) {
                    interactions.remove(value.enter)
                } else if (value is FocusGained) {
                    interactions.add(value)
                } else if (value is FocusLost) {
                    interactions.remove(value.focus)
                } else if (value is PressStart) {
                    interactions.add(value)
                } else if (value is PressRelease) {
                    interactions.remove(value.press)
                } else if (value is PressCancel) {
                    interactions.remove(value.press)
                }
                return outcome
            }
            2 -> {
                val frame: EmitFrame
                // Reuse the frame when this is a resumption of an earlier call.
                if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val downstream = target as ValueSink
                    // Only MatchedValue instances are forwarded; anything else completes without
                    // emitting.
                    if (value is MatchedValue) {
                        frame.label = 1
                        val emitted = downstream.emit(value, frame)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            3 -> {
                (target as ValueRef).value = value
                // Throws to end collection after the first value; the exception carries this
                // adapter so the caller can tell its own abort apart.
                throw FlowAbort(this)
            }
            else -> {
                (target as SnapshotState).setValue(value)
                return outcome
            }
        }
    }
}
