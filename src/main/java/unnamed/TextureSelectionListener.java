/*
 * Handles a tapped ClickPayload: its name becomes the type of the fragment's current texture, then
 * the icons are refreshed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a tile of the texture list (kind 5): the tile's texture becomes the design's pattern.
 */
public final class TextureSelectionListener implements Function1 {
    public final TextureConfigFragment fragment;
    public final int kind;

    public TextureSelectionListener(TextureConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object payload) {
        fragment.getTexture().setType(((ClickPayload) payload).name);
        // Runs after setType, so the icons reflect the new type.
        fragment.updateIcons();
        return Unit.INSTANCE;
    }
}
