package unnamed;

/**
 * The per-source cache a SourceHolder makes for its source.
 */
public final class SourceCache {
}
