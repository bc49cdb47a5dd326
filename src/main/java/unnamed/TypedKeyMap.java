package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Map of CompositionLocal keys to ValueHolder values that can hand out a map snapshot. The
 * snapshot is reused until the owner changes.
 */
public final class TypedKeyMap extends PersistentHashMapBuilder<Object, Object> {
    public PersistentCompositionLocalHashMap snapshot;

    public TypedKeyMap(PersistentCompositionLocalHashMap snapshot) {
        // The builder starts from the snapshot's trie and size with a fresh ownership.
        super((PersistentHashMap) snapshot);
        this.snapshot = snapshot;
    }

    /**
     * Returns the cached snapshot while the owner is unchanged. After an owner change it makes a
     * fresh ownership and map with the current trie and size and caches that.
     */
    @Override
    public final PersistentHashMap build() {
        TrieNode owner = getNode$runtime_release();
        PersistentCompositionLocalHashMap current = this.snapshot;
        if (owner != current.getNode$runtime_release()) {
            setOwnership(new MutabilityOwnership());
            current = new PersistentCompositionLocalHashMap(owner, size());
        }
        this.snapshot = current;
        return current;
    }

    /**
     * Keys that are not CompositionLocal give false, null or the default instead of a
     * ClassCastException. Lookups go to the trie as the builder's own do (javac finds the builder's
     * and AbstractMap's methods ambiguous through super).
     */
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return getNode$runtime_release().containsKey(key.hashCode(), key, 0);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return getNode$runtime_release().get(key.hashCode(), key, 0);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionLocal)) {
            return defaultValue;
        }
        // When the key matches, defaultValue must be a ValueHolder or null, or the cast throws.
        return (ValueHolder) super.getOrDefault((CompositionLocal) key, (ValueHolder) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        // The builder's own removal, as PersistentHashMapBuilder.remove does it (javac finds its
        // remove and AbstractMap's ambiguous through super).
        setOperationResult$runtime_release(null);
        TrieNode node = getNode$runtime_release().mutableRemove(key.hashCode(), key, 0, this);
        setNode$runtime_release(node != null ? node : TrieNode.Companion.getEMPTY$runtime_release());
        return getOperationResult$runtime_release();
    }
}
