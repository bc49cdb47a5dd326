/*
 * Runs as the body of a coroutine: while the scope stays active it calls showStats on the activity
 * and then suspends for one second, so the first refresh happens at once.
 */
package unnamed

import com.example.application.usetime.AppStatsApplicationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** Refreshes the usage-time screen once a second until its scope is cancelled. */
internal class UsageStatsLoop(
    private val activity: AppStatsApplicationActivity,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            activity.showStats()
            // Because delay is cancellable, cancelling the scope ends the wait and the loop
            // without another call to showStats.
            delay(1000)
        }
    }
}
