/*
 * Holds the callback that a disposable action of kind 0 runs when its effect leaves the
 * composition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The action that DisposableAction kind 0 runs when its effect leaves the composition. */
public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(Function0 action) {
        this.action = action;
    }
}
