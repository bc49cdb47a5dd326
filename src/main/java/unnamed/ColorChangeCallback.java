/*
 * Factory that returns a brand-new MutableStateFlow starting at null on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kind 6: makes the icon editor's decoration state (MainActivity's lazy decorationViewModel), a
 * state flow that holds the pack's IconPackLayers once loaded. kind 3: the callback
 * the texture page (TextureConfigFragment, ClickActionListener 5) hands its fill colour dialog.
 */
public final class ColorChangeCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public ColorChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Each call makes a separate flow, so callers that need one shared state must keep the first
     * result.
     */
    @Override
    public Object invoke() {
        return StateFlowKt.MutableStateFlow(null);
    }
}
