/*
 * An immutable five-slot holder with untyped fields; callers cast each slot back to its type, and
 * nothing validates the slots.
 */
package unnamed;

/** A font request: family, then weight, style, synthesis and the loader's cache key (SwitchLambda kind 6). */
public final class ResolveRequest {
    public final Object family;
    public final Object anchor;
    public final Object x;
    public final Object y;
    public final Object extra;

    public ResolveRequest(Object family, Object anchor, Object x, Object y, Object extra) {
        this.family = family;
        this.anchor = anchor;
        this.x = x;
        this.y = y;
        this.extra = extra;
    }
}
