/*
 * Holds one class loader, fixed at construction, for later class lookups; it loads nothing by
 * itself.
 */
package unnamed;

/**
 * The class loader through which the window-extensions checks (RetryAction kinds 23 and 24) look up
 * androidx.window.extensions classes, as androidx.window's safe extensions provider does.
 */
public final class ExtensionsLoader {
    public final ClassLoader classLoader;

    public ExtensionsLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
