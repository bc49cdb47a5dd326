/*
 * The run method has an empty body and never reads kind, so running this has no effect of its own.
 */
package unnamed;

/** Runs when the chosen icon decorations (kind 11) are applied; the launcher reads them itself. */
public final class UpdateCallback implements Runnable {
    public final int kind;

    public UpdateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
