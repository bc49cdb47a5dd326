/*
 * Holds the owner whose refresh() runs later; nothing happens at construction.
 */
package unnamed;

/** A refresh asked of an owner; SwitchTask's default kind carries it out. */
public final class RefreshRequest {
    public final Owner owner;

    public interface Owner {
        void refresh();
    }

    public RefreshRequest(Owner owner) {
        this.owner = owner;
    }
}
