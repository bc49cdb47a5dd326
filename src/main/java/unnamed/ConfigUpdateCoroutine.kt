/*
 * Two CoroutineScope extensions, each launching one coroutine that makes a single call with its
 * arguments and returning that Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.updateRetry(animatable: rf, nextDelayMillis: Long) =
    launch {
        rf.c(animatable, zq2(nextDelayMillis), pn3.d)
    }

fun CoroutineScope.updateConfigValue(owner: il3, value: Long) =
    launch {
        owner.C.e(bn2.UserInput, dl3(value, null))
    }
