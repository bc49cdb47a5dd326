/*
 * A single method that turns a packed size and a spacing into a position held as a long.
 */
package unnamed;

/** Places content of a packed size in the span its context holds (ComposeValue.positionFor). */
public interface OffsetResolver {
    long positionFor(long size, int spacing, PositionContext context);
}
