/*
 * Receives a list of texture file names and appends each one as a ClickPayload with type 1 to the
 * fragment's texture list, then hands that list to the adapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's texture files (AppViewModel, kind 5): listed after the built-in patterns, each once.
 */
public final class TextureListObserver implements Function1 {
    public final TextureConfigFragment fragment;
    public final int kind;

    public TextureListObserver(TextureConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object files) {
        ArrayList textures = fragment.textures;
        for (String name : (List<String>) files) {
            ClickPayload payload = new ClickPayload(name, 1);
            // contains uses ClickPayload.equals, so whether a repeated name is skipped depends on
            // that equality.
            if (!textures.contains(payload)) {
                textures.add(payload);
            }
        }
        // The fragment's own list object is submitted on every call.
        fragment.adapter.submitList(textures);
        return Unit.INSTANCE;
    }
}
