/*
 * Creates an InMemoryDexClassLoader that loads dex code held in a ByteBuffer, under the given
 * parent class loader.
 */
package unnamed;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class DexLoaderUtil {
    public static InMemoryDexClassLoader createDexLoader(ByteBuffer buffer, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void noop() {}
}
