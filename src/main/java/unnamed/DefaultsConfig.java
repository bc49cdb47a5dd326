/*
 * One shared instance, created when the class first loads.
 */
package unnamed;

/**
 * The shared default that DefaultsHolder3.DEFAULT refers to.
 */
public final class DefaultsConfig {
    public static final DefaultsConfig DEFAULT = new DefaultsConfig();
}
