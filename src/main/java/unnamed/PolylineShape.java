/*
 * Graphics node with the tag name polyline that keeps its points in a float array.
 */
package unnamed;

public class PolylineShape extends GraphicsNode {
    public float[] points;

    @Override
    public String getTagName() {
        return "polyline";
    }
}
