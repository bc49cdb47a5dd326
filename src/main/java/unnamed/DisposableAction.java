/*
 * Dispose callback for a Compose DisposableEffect; kind picks the cleanup. It can run a stored
 * action, dismiss a dialog and dispose its composition, clear a listener field, or close a
 * session.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposableAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActionHolder) obj).action.invoke();
                break;
            case 1:
                // Dismiss comes before the content is disposed, so it stays valid while the dialog
                // closes.
                ClosableDialog closableDialog = (ClosableDialog) obj;
                closableDialog.dismiss();
                closableDialog.composeView.disposeComposition();
                break;
            case 2:
                ((TokenHolder) obj).listener = null;
                break;
            default:
                Session session = (Session) obj;
                // The session is closed first. getClass on owner then acts as a null check,
                // throwing NullPointerException if owner is null.
                session.close();
                session.owner.getClass();
                break;
        }
    }
}
