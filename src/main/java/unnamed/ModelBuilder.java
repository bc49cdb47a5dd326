/*
 * Supplies a BuiltConfig through its single method, build.
 */
package unnamed;

/** Gives the configuration it was built with, or a default one. */
public interface ModelBuilder {
    BuiltConfig build();
}
