package unnamed;

/**
 * The source a SourceHolder holds; no member of it is called in the tree.
 */
public class SourceData {
}
