/*
 * Wraps Compose text-editing internals in static functions that Java can call, suppressing the
 * visibility checks that would reject the module-internal references. TextRange values cross as
 * their packed Long and are rebuilt with TextRange(Long) on the way in. Composition ranges cross
 * as Any? and are cast back when a TextFieldValue is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java access, for TaskHolder's edit processor, to Compose's editing buffer (its members are
 * module-internal), to text ranges (a value class, packed into a Long here) and, for TextFieldStateHolder,
 * to the keyboard action runner's IME actions (value classes too).
 */
object EditBuffers {
    /** A buffer holding text with the selection range (packed) set. */
    @JvmStatic fun newBuffer(text: AnnotatedString, selection: Long): EditingBuffer = EditingBuffer(text, TextRange(selection))

    @JvmStatic fun length(buffer: EditingBuffer): Int = buffer.length
    @JvmStatic fun selectionStart(buffer: EditingBuffer): Int = buffer.selectionStart
    @JvmStatic fun selectionEnd(buffer: EditingBuffer): Int = buffer.selectionEnd

    /** The composition range, or null when there is none. */
    @JvmStatic fun composition(buffer: EditingBuffer): Any? = buffer.composition

    @JvmStatic fun describe(range: Long): String = TextRange(range).toString()
    /**
     * reversed is true when start is greater than end, as after a backward selection.
     */
    @JvmStatic fun isReversed(range: Long): Boolean = TextRange(range).reversed
    @JvmStatic fun start(range: Long): Int = TextRange(range).start
    @JvmStatic fun end(range: Long): Int = TextRange(range).end

    @JvmStatic
    fun newValue(text: AnnotatedString, selection: Long, composition: Any?): TextFieldValue =
        TextFieldValue(text, TextRange(selection), composition as TextRange?)

    /** The selection of a field value, packed. */
    @JvmStatic fun selection(value: TextFieldValue): Long = value.selection.packedValue

    /** Runs a boxed ImeAction (as a Function1 receives it) through a KeyboardActionRunner (module-internal). */
    @JvmStatic fun runAction(runner: Any, action: Any) = (runner as KeyboardActionRunner).runAction(action as ImeAction)
}
