/*
 * A plain mutable holder for one node's id, its two axis ranges and the last values seen, which
 * stay null until assigned.
 */
package unnamed;

/**
 * One scrollable node observed by the accessibility delegate (Compose's ScrollObservationScope):
 * its semantics id, its horizontal and vertical ranges, and the range values seen at the last
 * observation (null before the first).
 */
public class ScrollObservation {
    public int nodeId;
    public ScrollRange horizontalRange;
    public ScrollRange verticalRange;
    public Float lastHorizontalValue;
    public Float lastVerticalValue;
}
