/*
 * Recompose callback that runs ComposeRepository.render again with the captured enabled flag,
 * modifier and content, on the composer passed in as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ThemeComposeLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ThemeContent content;
    public final int changedBits;

    public ThemeComposeLambda(boolean enabled, Modifier modifier, ThemeContent content, int changedBits) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, changedBits 6 becomes 7
        // before the update.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposeRepository.render(this.enabled, this.modifier, this.content, composer, updated);
        return Unit.INSTANCE;
    }
}
