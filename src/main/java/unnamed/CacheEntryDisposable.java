/*
 * Runs when the composition effect is disposed. If the owning entry is marked to save, its
 * registry's values are written into the store's saved-state map under the owner's key. The entry
 * is then removed from the store's live entries under this object's own key, which may differ from
 * the owner's key.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.DisposableEffectResult;

public final class CacheEntryDisposable implements DisposableEffectResult {
    public final Object key;
    public final StateEntry owner;
    public final StateStore store;

    public CacheEntryDisposable(StateEntry owner, StateStore store, Object key) {
        this.owner = owner;
        this.store = store;
        this.key = key;
    }

    @Override
    public final void dispose() {
        StateStore store = this.store;
        Map savedStates = store.savedStates;
        StateEntry owner = this.owner;
        if (owner.shouldSave) {
            // Keep the entry's saved values, or drop them when nothing was saved.
            Map values = owner.registry.performSave();
            Object entryKey = owner.key;
            if (values.isEmpty()) {
                savedStates.remove(entryKey);
            } else {
                savedStates.put(entryKey, values);
            }
        }
        // This step runs whether or not saving happened, so the entry is unregistered in either
        // case.
        store.entries.remove(this.key);
    }
}
