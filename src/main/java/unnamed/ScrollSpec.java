/*
 * Wraps a single int kind that callers check to pick a shared spec.
 */
package unnamed;

/**
 * A shared scroll spec picked by kind (FlingScroller.SCROLL_SPEC is kind 22).
 */
public final class ScrollSpec {
    public final int kind;

    public ScrollSpec(int kind) {
        this.kind = kind;
    }
}
