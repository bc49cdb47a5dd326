/*
 * A single-function interface that returns Object so the boxed Offset can cross into Java.
 */
package unnamed;

/**
 * The magnifier's source centre (Compose's {@code Density.() -> Offset}) as ViewAnchorNode calls it:
 * a boxed Offset for the node's density.
 */
public interface PositionProvider {
   Object invoke(UnitConverter density);
}
