/*
 * Runs a UsageStatsLoop for the activity whenever it is at least STARTED. repeatOnLifecycle
 * cancels the loop below that state and restarts it on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.example.application.usetime.AppStatsApplicationActivity

internal class UsageStatsLifecycleCollector(
    private val activity: AppStatsApplicationActivity,
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, UsageStatsLoop(activity, null, 1))
    }
}
