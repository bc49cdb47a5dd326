/*
 * A disposable effect result that clears an owner's shared state when it is disposed, but only
 * while that state still holds the object captured at creation.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * The result of a DisposableEffect scoped to an owner's composition state (MultiCaseLambda
 * kind 1). Disposing it clears the owner's state, unless a later effect has replaced it.
 */
public final class ScopedEffect implements DisposableEffectResult {
    public final StateMachineOwner owner;
    public final Object state;
    public final DisposableEffectScope scope;

    public ScopedEffect(StateMachineOwner owner, Object state, DisposableEffectScope scope) {
        this.owner = owner;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public void dispose() {
        // The comparison is by reference, so if a newer effect has stored another object,
        // disposing this older effect leaves the newer one in place.
        if (owner.ownerState == state) {
            owner.ownerState = null;
        }
    }
}
