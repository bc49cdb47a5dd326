/*
 * Holds one shared Theme object that is created with the manager and handed out by current();
 * callers assign its scheme directly and read it back through colorScheme().
 */
package unnamed;

/**
 * The app's current theme, whose colour scheme tints the layers of a "love" clock theme's
 * background (DispatchTask2 kind 8). Until a scheme is chosen there is none, and the layers are
 * drawn as they are.
 */
public final class ThemeManager {
    /**
     * Created once, when the class is first loaded.
     */
    public static final ThemeManager instance = new ThemeManager();

    private final Theme theme = new Theme();

    public Theme current() {
        return theme;
    }

    public static final class Theme {
        /** The chosen scheme, or null. */
        public ColorScheme scheme;

        /**
         * Returns null until some caller assigns scheme.
         */
        public ColorScheme colorScheme() {
            return scheme;
        }
    }
}
