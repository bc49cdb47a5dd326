/*
 * Each concrete shape node only has to say which SVG element tag it stands for.
 */
package unnamed;

/**
 * Base of SVG shape nodes (PolylineShape): each names its element tag.
 */
public abstract class GraphicsNode {
    public abstract String getTagName();
}
