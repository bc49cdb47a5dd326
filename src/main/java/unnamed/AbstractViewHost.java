package unnamed;

/**
 * Base of ViewHost, which adds no members; none is called in the tree.
 */
public abstract class AbstractViewHost {
}
