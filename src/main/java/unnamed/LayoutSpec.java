package unnamed;

/**
 * The spec handed to a LayoutBase (FixedSizeLayout) and returned by LayoutProvider2; no member of it
 * is called in the tree.
 */
public class LayoutSpec {
}
