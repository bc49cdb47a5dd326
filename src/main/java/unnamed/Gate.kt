/*
 * Starts open, and isOpen reads the private flag under lock. The lock and the awaiters list are
 * public for the collector to use.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The gate ThrottledCollector's frames wait on (Compose keeps its own, Latch, internal with private
 * fields): open unless closed, with the waiters registered under its lock. kind is the number the
 * collector passes.
 */
class Gate(val kind: Int) {
    val lock = Any()
    val awaiters = mutableListOf<Continuation<Unit>>()
    private var open = true

    fun isOpen(): Boolean = synchronized(lock) { open }
}
