/*
 * A single FlowCollector whose behaviour depends on kind, with delegate and sink cast to a
 * different type for each kind. Kind 0 forwards values to another collector and stores any failure
 * in a Ref before rethrowing it. Kind 1 stops collection at the first value a predicate accepts.
 * Any other kind routes an ActivityHost's ChannelItems either down a payload path or into a
 * ChannelBuffer that is created lazily. The suppression opens up AbortFlowException, which is
 * internal to the coroutines library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class SwitchingCollector(
    private val kind: Int,
    private val delegate: Any,
    private val sink: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = delegate as FlowCollector<Any?>
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    (sink as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
                return
            }

            1 -> {
                val predicate = delegate as suspend (Any?) -> Boolean
                val matches = predicate(value)
                if (matches) {
                    (sink as Ref.ObjectRef<Any?>).element = value
                    // Throwing AbortFlowException with this collector as owner ends the upstream
                    // flow. The matching value is left in the Ref.
                    throw AbortFlowException(this)
                }
            }

            else -> {
                val event = value as ChannelItem
                val channel = delegate as ActivityHost
                if (event is ChannelItemPayload) {
                    val interceptor = channel.flag
                    // When flag is set, payloads go to onPayload instead of being emitted to the
                    // host's sink.
                    if (interceptor) {
                        channel.onPayload(event)
                    } else {
                        channel.sink.emit(event)
                    }
                } else {
                    val scope = sink as CoroutineScope
                    val buffer = channel.buffer
                    val resolvedBuffer =
                        if (buffer != null) {
                            buffer
                        } else {
                            // The buffer is built on the first non-payload event.
                            // CacheHelper.clear runs before the new buffer is stored, and later
                            // events reuse it.
                            val created = ChannelBuffer(channel.capacity, channel.policy)
                            CacheHelper.clear(channel)
                            channel.buffer = created
                            created
                        }
                    resolvedBuffer.push(event, scope)
                }
                return
            }
        }
    }
}
