/*
 * A single untyped slot whose contents callers cast as needed.
 */
package unnamed;

/** What an OffsetResolver places content in: its state is an OffsetCalculator. */
public final class PositionContext {
    public Object state;
}
