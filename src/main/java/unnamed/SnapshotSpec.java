/*
 * The mutable counterpart of Snapshot: seven public fields, all null until assigned, in the same
 * order as Snapshot's constructor.
 */
package unnamed;

/** What a snapshot is made of: four parts, the start and end ranges, and one extra value. */
public final class SnapshotSpec {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object startRange;
    public Object endRange;
    public Object extra;
}
