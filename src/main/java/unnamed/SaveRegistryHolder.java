/*
 * A mutable box around a saveable-state registry, so the registry can be swapped or set to null
 * after construction.
 */
package unnamed;

/** Holds the registry that decides what can be saved; null saves everything (MultiCaseLambda kind 17). */
public final class SaveRegistryHolder {
    public SaveRegistry registry;

    public SaveRegistryHolder(SaveRegistry registry) {
        this.registry = registry;
    }
}
