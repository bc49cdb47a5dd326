package unnamed;

/**
 * Base of nodes that hold lists (ListsHolderNode); no member of it is called in the tree.
 */
public abstract class TextContainerNode {
}
