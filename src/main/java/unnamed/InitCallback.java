/*
 * Connects EmojiCompat's loading to a Compose MutableState, so composables that read the state
 * recompose once emoji support is ready.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.emoji2.text.EmojiCompat;

/** Sets the emoji-loaded state to true once EmojiCompat has loaded (it stays false if loading fails). */
public final class InitCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final Object owner;

    public InitCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
