/*
 * Dismiss listener whose behaviour depends on kind. Kind 0 forwards the dismissal to a
 * DialogFragment's own onDismiss. Any other kind cancels the AsyncTask held by a DialogTask.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import androidx.fragment.app.DialogFragment;

public final class OnDismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object target;

    public OnDismissDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 needs a target of type DialogFragment; any other kind needs a
        // DialogTask.
        switch (this.kind) {
            case 0:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                Dialog dialog = dialogFragment.getDialog();
                // The fragment's current dialog is passed on, not the DialogInterface argument; if
                // the fragment has no dialog, the dismissal is dropped.
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    return;
                }
                return;
            default:
                DialogTask dialogTask = (DialogTask) this.target;
                AsyncTask asyncTask = dialogTask.task;
                // Cancels only a task that exists, is not already cancelled and is still RUNNING,
                // so a PENDING or FINISHED task is left alone.
                if (asyncTask == null || asyncTask.isCancelled() || dialogTask.task.getStatus() != AsyncTask.Status.RUNNING) {
                    return;
                }
                // Passing true allows the running worker thread to be interrupted.
                dialogTask.task.cancel(true);
                return;
        }
    }
}
