/*
 * Collects one of two activity flows chosen by branch: 0 collects iconPackFlow, and any other
 * value collects tabFlow, each into an ActivityFlowStep tagged with the matching index.
 */
package unnamed

import com.galnerel.edit.studio.MainActivity

internal class ActivityFlowCollector(
    private val activity: MainActivity,
    private val branch: Int,
) {
    suspend fun run() {
        when (branch) {
            0 -> {
                activity.iconPackFlow.collect(ActivityFlowStep(activity, 0))
            }

            else -> {
                activity.tabFlow.collect(ActivityFlowStep(activity, 1))
            }
        }
    }
}
