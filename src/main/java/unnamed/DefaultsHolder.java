package unnamed;

/**
 * Holds a constant and runs one setup construction at class load.
 */
public abstract class DefaultsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Created only for the side effects of its construction.
        new CapacityHolder(0);
    }
}
