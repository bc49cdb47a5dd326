/*
 * run calls onChange on whatever thread runs the task, and kind does not change what run does.
 */
package unnamed;

/** Tells one listener of a change (kind 20: a received broadcast). */
public final class ListenerTask implements Runnable {
    public final ChangeListener listener;
    public final int kind;

    public ListenerTask(ChangeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onChange();
    }
}
