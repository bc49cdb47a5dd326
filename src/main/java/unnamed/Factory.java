package unnamed;

/**
 * Creates a size spec from the given source.
 */
public interface Factory {
    SizeSpecBase create(SizeSpecSource diff);
}
