/*
 * Two final tag ids, fixed once in the constructor and then only read.
 */
package unnamed;

/**
 * The view-tag ids that ActionRunnable kind 20 sets on a group of views: the time stamp tag and the
 * tag it clears; -1 turns either off.
 */
public final class ViewTagHolder {
    public final int timestampTagId;
    public final int clearTagId;

    public ViewTagHolder(int timestampTagId, int clearTagId) {
        this.timestampTagId = timestampTagId;
        this.clearTagId = clearTagId;
    }
}
