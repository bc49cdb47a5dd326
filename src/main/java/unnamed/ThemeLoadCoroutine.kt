/*
 * Launches a coroutine that starts two children working on target and owner, and completes only
 * after both have finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadThemeEntries(target: s04, owner: a34) =
    launch {
        coroutineScope {
            // With UNDISPATCHED, each child runs on the current thread up to its first suspension,
            // so both start in order before coroutineScope waits.
            launch(start = CoroutineStart.UNDISPATCHED, block = o(target, owner, null, 9))
            launch(start = CoroutineStart.UNDISPATCHED) {
                eo4.i(
                    target,
                    nw0(
                        ma.t,
                        h93(0),
                        null,
                        mw0(id2(owner, 0), 0),
                        ob(owner, 1),
                        n(owner, 8),
                        qa(ge(owner, 16), 7),
                        null
                    )
                )
            }
        }
    }
