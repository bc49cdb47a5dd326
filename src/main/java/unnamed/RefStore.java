/*
 * Wraps one reference array; the field isn't final, so the array may be replaced.
 */
package unnamed;

import java.lang.ref.Reference;

/** The references that TaskHolder kind 21 tracks, next to its reference queue. */
public final class RefStore {
    public Reference[] references;

    public RefStore(Reference[] references) {
        this.references = references;
    }
}
