/*
 * Restartable composable body that captures the arguments of one ContentComposables.render call.
 * It replays them when Compose invokes it with a Composer and an int, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaInvoker extends Lambda implements Function2 {

    public final ComposeState state;
    public final String key;
    public final Modifier modifier;
    public final long duration;
    public final int flags;
    public final int changedBits;

    public ComposeLambdaInvoker(ComposeState state, String key, Modifier modifier, long duration, int flags, int changedBits) {
        super(2);
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.duration = duration;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The int passed by the caller is read but not used. The changed flags come from the
        // captured flags with the lowest bit set, normalized by updateChangedFlags, while
        // changedBits is passed through as is.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        ContentComposables.render(this.state, this.key, this.modifier, this.duration, composer, i, this.changedBits);
        return Unit.INSTANCE;
    }
}
