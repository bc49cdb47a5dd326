/*
 * One shared ArrayList of objects, typed as a Collection, that callers add to and remove from
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The items a ListDeduplicator thins out in place. */
public final class ItemBuffer {
    public final Collection<Object> items = new ArrayList<>();
}
