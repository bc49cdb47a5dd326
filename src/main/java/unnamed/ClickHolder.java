/*
 * Mutable slot for a ClickDispatcher, null until one is assigned.
 */
package unnamed;

/** Holds the click listener a view hands its clicks to (ClickListener kind 8); null ignores them. */
public final class ClickHolder {
    public ClickDispatcher dispatcher;
}
