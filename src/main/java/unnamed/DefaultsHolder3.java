/*
 * Re-exposes DefaultsConfig.DEFAULT as a constant fixed at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final DefaultsConfig DEFAULT = DefaultsConfig.DEFAULT;
}
