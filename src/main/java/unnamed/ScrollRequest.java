/*
 * A small mutable cache for a tracker: lastValue keeps a read result, and dirty, which starts
 * true, forces the first read.
 */
package unnamed;

/**
 * The lookahead pass's parent data as VisibilityStateTracker keeps it: the last value read from the
 * outer coordinator's lookahead delegate and whether it must be read again.
 */
public final class ScrollRequest {
    public final VisibilityStateTracker tracker;
    public Object lastValue;
    public boolean dirty = true;

    public ScrollRequest(VisibilityStateTracker tracker) {
        this.tracker = tracker;
    }
}
