/*
 * A plain list of BackCallback whose getSize simply reports size().
 */
package unnamed;

import java.util.ArrayList;

/** The back callbacks of a BackCallbackHolder, most recently added last. */
public final class CallbackDeque extends ArrayList<BackCallback> {
    public int getSize() {
        return size();
    }
}
