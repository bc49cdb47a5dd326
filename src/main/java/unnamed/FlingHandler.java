/*
 * Passes each scroll delta to the holder's host function and returns the pixels it consumed. A
 * positive amount sets settlingState and clears enabledState, a negative one does the reverse, and
 * zero clears both. A NaN delta consumes nothing and changes neither state.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll scope of a GestureStateHolder: hands each delta to the holder's host and records which
 * way the last scroll went.
 */
public final class FlingHandler implements ScrollScope {
    public final GestureStateHolder holder;

    public FlingHandler(GestureStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0.0f;
        }
        float consumed = ((Number) this.holder.host.invoke(Float.valueOf(pixels))).floatValue();
        this.holder.settlingState.setValue(Boolean.valueOf(consumed > 0.0f));
        this.holder.enabledState.setValue(Boolean.valueOf(consumed < 0.0f));
        return consumed;
    }
}
