/*
 * Mutable state of one text input session: a helper object, a slot for a runnable, and a queue of
 * commands.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * A text field's input session: the commands queued for it, and the run that applies them
 * (DispatchRunnable's default case) while one is scheduled.
 */
public final class TextInputSession {
    /** The view the input method is bound to (history), its input method manager (spec) and keyboard (state). */
    public WorkRequestBuilder inputHelper;
    public Runnable pendingRunnable;
    /**
     * Starts with a capacity of 16 and a size of 0; MutableVector grows the backing array as
     * commands are added.
     */
    public final MutableVector pendingCommands = new MutableVector(new InputCommand[16], 0);
}
