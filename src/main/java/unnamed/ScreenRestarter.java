/*
 * A two-argument lambda in the form Compose uses to restart a composable: each call composes the
 * change-icon screen again for the stored activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrovan.editlib.ChangeIconSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes the change-icon screen. */
public final class ScreenRestarter extends Lambda implements Function2 {
    public final ChangeIconSelectActivity activity;
    public final int changeFlags;

    public ScreenRestarter(ChangeIconSelectActivity activity, int changeFlags) {
        super(2);
        this.activity = activity;
        this.changeFlags = changeFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing in bit 1 forces the recomposition, and updateChangedFlags adjusts the saved flags
        // for the restart; the force argument is not read.
        IconPreviewComposables.ChangeIconSelectScreen(activity, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
        return Unit.INSTANCE;
    }
}
