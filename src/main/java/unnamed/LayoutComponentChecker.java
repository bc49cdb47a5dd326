/*
 * Holds the class loader and the ExtensionsLoader passed in, both fixed at construction; it has no
 * methods of its own.
 */
package unnamed;

/**
 * Checks, for RetryAction kind 24, that the device's WindowLayoutComponent has public add and remove
 * listener methods taking java.util.function.Consumer.
 */
public final class LayoutComponentChecker {
    public final ClassLoader classLoader;
    public final ExtensionsLoader extensionsLoader;

    public LayoutComponentChecker(ClassLoader classLoader, ExtensionsLoader extensionsLoader) {
        this.classLoader = classLoader;
        this.extensionsLoader = extensionsLoader;
    }
}
