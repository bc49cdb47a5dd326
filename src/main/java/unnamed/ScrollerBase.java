/*
 * Abstract base that keeps the host it was built with, fixed for its whole life.
 */
package unnamed;

/**
 * Base of scrollers made over a ScrollerHost (FlingScroller).
 */
public abstract class ScrollerBase {
    public final ScrollerHost host;

    public ScrollerBase(ScrollerHost host) {
        this.host = host;
    }
}
