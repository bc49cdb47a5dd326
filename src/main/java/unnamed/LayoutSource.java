package unnamed;

/**
 * The source that LayoutProvider3 exposes; no member of it is called in the tree.
 */
public interface LayoutSource {
}
