/*
 * Runs one of several unrelated UI steps chosen by kind, casting target to the type its case
 * needs; a target of the wrong type throws ClassCastException. Each case returns at once, so
 * exactly one step runs per call to run.
 */
package unnamed;

import com.welrovan.auto.wallpaper.ArtDetailFragment;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.MineThemeView;

/** A posted task whose kind picks the owner it works on, like the other multi-case runnables. */
public final class DrawRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DrawRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // A forced artwork refresh gives up: the spinner goes away.
                ArtDetailFragment fragment = (ArtDetailFragment) target;
                // The flag is cleared before updateUi, so the redraw already sees no refresh
                // pending.
                fragment.pendingRefresh = false;
                fragment.updateUi();
                return;
            }
            case 5: {
                // The executor's pending action runs on the next animation frame, once.
                DrawSyncExecutor executor = (DrawSyncExecutor) target;
                Runnable action = executor.pendingAction;
                if (action != null) {
                    action.run();
                    // The action is cleared only after it runs, so an action that throws stays
                    // pending.
                    executor.pendingAction = null;
                }
                return;
            }
            case 14: {
                // The theme's wallpaper is set: the list no longer shows it as being applied.
                MineThemeView view = (MineThemeView) target;
                // The flag is cleared through the static setter before the list reloads, so the
                // reload shows the final state.
                MineThemeView.setApplyingWallpaper(view, false);
                view.refreshThemeList();
                return;
            }
            default: {
                // The sidebar was told to update (MultiActionReceiver kind 6).
                SidebarContainerView sidebar = (SidebarContainerView) ((MultiActionReceiver) target).target;
                sidebar.updateLayout();
                return;
            }
        }
    }
}
