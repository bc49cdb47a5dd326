package unnamed;

/** Where a MetadataSource reads and writes its values. */
public interface MetadataBackend {
}
