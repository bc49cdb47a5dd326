/*
 * Holds a deque of back callbacks and the one callback that a back gesture is currently running
 * on.
 */
package unnamed;

/**
 * Back callbacks and the one a running back gesture goes to. MultiCaseLambda kind 13 starts a
 * gesture on the most recent enabled callback, cancelling the one in progress first.
 */
public final class BackCallbackHolder {
    public final CallbackDeque callbacks = new CallbackDeque();
    public BackCallback inProgressCallback;

    public void cancelInProgress() {
        BackCallback callback = inProgressCallback;
        // The field is cleared before the callback runs, so a second cancel, even one made from
        // inside handleOnBackCancelled, cancels nothing twice.
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }
}
