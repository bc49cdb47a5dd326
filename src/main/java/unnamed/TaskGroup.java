/*
 * Listens for changes in the constraint state of work specs. When a spec's constraints are
 * reported unmet, it asks the WorkManager to stop the foreground work with that spec's
 * generational id. The lock and the two maps are public fields keyed by the same generational id,
 * holding a tracked spec and a coroutine job for each id.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import java.util.HashMap;
import java.util.Map;

/**
 * The foreground work whose constraints are watched (SystemForegroundDispatcher's, whose fields are not public):
 * the tracked work specs and their watching jobs; work whose constraints stop holding is stopped.
 */
public final class TaskGroup implements OnConstraintsStateChangedListener {
    public final Object lock = new Object();
    public final Map<WorkGenerationalId, WorkSpec> trackedEntries = new HashMap<>();
    public final Map<WorkGenerationalId, kotlinx.coroutines.Job> handles = new HashMap<>();
    public final WorkManagerImpl workManager;
    public final WorkConstraintsTracker tracker;

    public TaskGroup(WorkManagerImpl workManager, WorkConstraintsTracker tracker) {
        this.workManager = workManager;
        this.tracker = tracker;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        // Only the not-met state acts. A met state does nothing, so this listener can stop work
        // but never restart it.
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            // The generational id combines the spec's id with its generation, so only that
            // generation's foreground work is stopped.
            workManager.stopForegroundWork(WorkSpecKt.generationalId(workSpec));
        }
    }
}
