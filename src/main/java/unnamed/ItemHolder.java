/*
 * Holds one raw, initially empty ArrayList in a public final field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList<>();
}
