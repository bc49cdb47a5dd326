/*
 * A two-argument lambda handed to the Compose runtime, which calls it with a Composer to
 * recompose. It renders again through CoroutineHelper.render, using the arguments captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeUpdateLambda extends Lambda implements Function2 {
    public final boolean force;
    public final UiState state;
    public final Modifier owner;
    public final ContentSlot content;
    public final int flags;

    public ComposeUpdateLambda(boolean force, UiState state, Modifier owner, ContentSlot content, int flags) {
        super(2);
        this.force = force;
        this.state = state;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags, with bit 0 set, go through updateChangedFlags and replace the
        // runtime's changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CoroutineHelper.render(this.force, this.state, this.owner, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
