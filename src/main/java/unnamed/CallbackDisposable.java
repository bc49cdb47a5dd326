/*
 * Undoes a registration when a Compose DisposableEffect leaves composition, with type choosing the
 * undo. Type 0 unregisters ComponentCallbacks from the application context, type 1 adds target
 * back to a RecyclePool's recycled collection, and any other value removes a RegisteredListener
 * from a ListenerRegistry.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackDisposable implements DisposableEffectResult {

    /**
     * Picks the branch in dispose and the classes that owner and target are cast to there.
     */
    public final int type;

    public final Object owner;

    public final Object target;

    public CallbackDisposable(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) this.target);
                break;
            case 1:
                ((RecyclePool) this.owner).recycled.add(this.target);
                break;
            default:
                ((ListenerRegistry) this.owner).listeners.remove((RegisteredListener) this.target);
                break;
        }
    }
}
