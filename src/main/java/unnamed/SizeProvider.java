package unnamed;

/**
 * Adds no members to SizeSpecBase.
 */
public interface SizeProvider extends SizeSpecBase {}
