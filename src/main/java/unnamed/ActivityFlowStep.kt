/*
 * Reacts to the icon editor's flows. Each emission either refreshes the preview or redraws the
 * pager, depending on the step the collector was built with.
 */
package unnamed

import com.galnerel.edit.studio.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the icon editor does when its flows change (ActivityFlowCollector): step 0, the icon pack's
 * apps, refreshes the preview; any other step, the tab list, redraws the pager's pages.
 */
internal class ActivityFlowStep(
    private val activity: MainActivity,
    private val step: Int,
) : FlowCollector<Any?> {
    /**
     * The emitted value is ignored and only the step picks the action. If the pager has no adapter
     * yet, nothing is redrawn.
     */
    override suspend fun emit(value: Any?) {
        if (step == 0) {
            activity.refreshThrottled()
        } else {
            activity.binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
