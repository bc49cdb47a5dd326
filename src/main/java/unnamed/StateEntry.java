/*
 * Three mutable public fields, all unset (null or false) until an owner assigns them.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * One live entry of a StateStore: its key, its registry and whether its values are kept when it
 * goes.
 */
public class StateEntry {
    public Object key;
    public boolean shouldSave;
    public SaveableStateRegistry registry;
}
