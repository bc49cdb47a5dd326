/*
 * One click listener class routes taps by kind. Kinds 0 and 2 hand arg to a stored listener, 1
 * reports the tapped row's position, 3 runs a snackbar action and closes the bar, and any other
 * kind forwards to the workspace's cell-layout handler. target and arg are cast per kind, so each
 * kind needs matching types.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.torrovex.launcher.CellLayout;
import com.torrovex.launcher.Workspace;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((TextureAdapter) target).listener.invoke((ClickPayload) arg);
                return;
            }
            case 1: {
                PositionAction action = (PositionAction) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arg;
                // Read at click time rather than bind time, so the position reflects moves since
                // binding. It is RecyclerView.NO_POSITION (-1) while the holder is unbound, and
                // that value is stored and passed on unchanged.
                int newPos = holder.getBindingAdapterPosition();
                action.selectedPosition = newPos;
                action.listener.invoke(newPos);
                return;
            }
            case 2: {
                ItemAction action = (ItemAction) target;
                Object payload = arg;
                action.listener.invoke(payload);
                return;
            }
            case 3:
                // The snackbar's action: run its listener, then dismiss the bar.
                ((View.OnClickListener) arg).onClick(view);
                ((Snackbar) target).dismiss();
                return;
            default:
                Workspace.onCellLayoutClick((Workspace) target, (CellLayout) arg);
                return;
        }
    }
}
