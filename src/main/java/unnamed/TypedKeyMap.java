package unnamed;

/**
 * Map of CompositionProvider keys to ProvidedEntry values that can hand out a PageSnapshot. The
 * snapshot is reused until the owner changes.
 */
public final class TypedKeyMap extends AbstractKeyedMap {
    public PageSnapshot snapshot;

    public TypedKeyMap(PageSnapshot snapshot) {
        factory = new PathFactory(0);
        owner = snapshot.owner;
        entryCount = snapshot.entryCount;
        this.snapshot = snapshot;
    }

    /**
     * Returns the cached snapshot while the owner is unchanged. After an owner change it makes a
     * fresh factory and snapshot with the current entryCount and caches that.
     */
    public final PageSnapshot build() {
        KeyOwner owner = this.owner;
        PageSnapshot current = this.snapshot;
        if (owner != current.owner) {
            factory = new PathFactory(0);
            current = new PageSnapshot(this.owner, entryCount);
        }
        this.snapshot = current;
        return current;
    }

    /**
     * Keys that are not CompositionProvider give false, null or the default instead of a
     * ClassCastException.
     */
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof CompositionProvider)) {
            return false;
        }
        return super.containsKey((CompositionProvider) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ProvidedEntry)) {
            return false;
        }
        return super.containsValue((ProvidedEntry) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionProvider)) {
            return null;
        }
        return super.get((CompositionProvider) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionProvider)) {
            return defaultValue;
        }
        // When the key matches, defaultValue must be a ProvidedEntry or null, or the cast throws.
        return (ProvidedEntry) Map.super.getOrDefault((CompositionProvider) key, (ProvidedEntry) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof CompositionProvider)) {
            return null;
        }
        return super.remove((CompositionProvider) key);
    }
}
