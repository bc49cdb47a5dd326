/*
 * An ordered key list with a separate int size that nothing here ties to the list's own size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The keys of the items on show, in order, and how many are live (SwitchLambda kind 10). */
public final class ItemStore {
    public final List<Object> keyMap = new ArrayList<>();
    public int size;
}
