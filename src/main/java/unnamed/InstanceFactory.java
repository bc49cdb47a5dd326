/*
 * A single-method interface for producing objects on demand.
 */
package unnamed;

/** Makes a new instance each time. */
public interface InstanceFactory {
    Object create();
}
