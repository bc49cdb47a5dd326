/*
 * Adds only a static ScrollSpec to ScrollerBase; the constructor passes the host straight through.
 */
package unnamed;

public final class FlingScroller extends ScrollerBase {
    public static final ScrollSpec SCROLL_SPEC = new ScrollSpec(22);

    public FlingScroller(ScrollerHost scrollerHost) {
        super(scrollerHost);
    }
}
