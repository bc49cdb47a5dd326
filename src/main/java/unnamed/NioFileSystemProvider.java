/*
 * Okio's JVM system file system, which reports itself by a fixed name.
 */
package unnamed;

public final class NioFileSystemProvider extends okio.JvmSystemFileSystem {
    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }
}
