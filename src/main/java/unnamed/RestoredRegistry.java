/*
 * Adapts the Compose saveable-state registry to SaveRegistry. Every method forwards to the one
 * registry built in the constructor, so restoring, providers and saving all share its state.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A registry restored from saved values (MultiCaseLambda kind 10). What can be saved is what the
 * parent registry accepts; with no parent, everything.
 */
public final class RestoredRegistry implements SaveRegistry {
    private final SaveableStateRegistry registry;

    public RestoredRegistry(SaveRegistry parent, Map restored) {
        // Each canBeSaved call consults the parent. For example, with a parent that accepts only
        // Strings, an Integer can't be saved here either.
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry((Map<String, List<Object>>) restored,
                value -> parent == null || parent.canBeSaved(value));
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return registry.performSave();
    }
}
