/*
 * Holds the one-argument function a list calls with the tapped item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The click action of a list's items: DispatchClickListener kind 2 hands the tapped item to the listener. */
public final class ItemAction {
    public final Function1 listener;

    public ItemAction(Function1 listener) {
        this.listener = listener;
    }
}
