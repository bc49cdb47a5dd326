/*
 * Layout that hands its spec straight to LayoutBase and adds nothing.
 */
package unnamed;

public final class FixedSizeLayout extends LayoutBase {
    public FixedSizeLayout(LayoutSpec spec) {
        super(spec);
    }
}
