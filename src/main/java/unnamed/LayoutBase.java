/*
 * An abstract base that keeps the LayoutSpec given to its constructor for subclasses to read.
 */
package unnamed;

/**
 * Base of layouts built from a LayoutSpec (FixedSizeLayout).
 */
public abstract class LayoutBase {
    public final LayoutSpec spec;

    public LayoutBase(LayoutSpec spec) {
        this.spec = spec;
    }
}
