package unnamed;

/** A store of launcher settings metadata that runs its work on a single-thread executor of its own. */
public interface MetadataSource {
}
