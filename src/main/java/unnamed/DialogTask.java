/*
 * Holds the task that a dialog dismissal cancels; the field is null until one is set.
 */
package unnamed;

import android.os.AsyncTask;

/** A task shown behind a progress dialog; OnDismissDispatcher cancels it when the dialog is dismissed. */
public final class DialogTask {
    public AsyncTask task;
}
