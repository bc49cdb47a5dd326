package unnamed;

/**
 * What a ScrollerBase scrolls (FlingScroller); no member of it is called in the tree.
 */
public interface ScrollerHost {
}
