/*
 * A final AbstractViewHost subclass that adds no members of its own.
 */
package unnamed;

public final class ViewHost extends AbstractViewHost {
}
