package unnamed;

/** The span from start to end that content is centred in. */
public final class OffsetCalculator {
    public long start;
    public long end;

    /** The start offset that centres size between start and end. */
    public static long compute(OffsetCalculator calculator, long start, long size, long end) {
        // Uses the arguments, not the fields. Example: start 0, end 100, size 40 gives 30; a size
        // of 120 gives -10, which is before start.
        return start + (end - start - size) / 2;
    }
}
