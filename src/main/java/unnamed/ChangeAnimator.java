/*
 * Extends DefaultItemAnimator with its own change bookkeeping: queued batches and holders still
 * animating count as running work alongside the superclass's own, and dispatchFinishedWhenDone
 * announces completion only once all of it has drained.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * An item animator that runs change animations in batches (TaskRunnable kind 7): the batches waiting, the holders
 * animating now, and the duration of a change.
 */
public class ChangeAnimator extends DefaultItemAnimator {
    public final ArrayList<ArrayList<ChangeRecord>> changesList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    /**
     * Read once at construction, so later setChangeDuration calls do not update this field.
     */
    public long changeDuration = getChangeDuration();

    @Override
    public boolean isRunning() {
        return !changesList.isEmpty() || !changeAnimations.isEmpty() || super.isRunning();
    }

    /** Tells the list that all animations are over once none runs. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
