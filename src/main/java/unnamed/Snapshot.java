/*
 * An immutable holder: the constructor stores its seven arguments into final fields in the same
 * order, so a Snapshot's fields never change after it is built. The fields hold references, so the
 * objects they point to can still change.
 */
package unnamed;

/** A fixed copy of a SnapshotSpec's values taken at one moment. */
public final class Snapshot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object startRange;
    public final Object endRange;
    public final Object extra;

    public Snapshot(Object first, Object second, Object third, Object fourth, Object startRange, Object endRange, Object extra) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.startRange = startRange;
        this.endRange = endRange;
        this.extra = extra;
    }
}
