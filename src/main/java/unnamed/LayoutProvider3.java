/*
 * Declares a single getter that supplies a LayoutSource.
 */
package unnamed;

public interface LayoutProvider3 {
    LayoutSource getSource();
}
