/*
 * Composes one lazy item. It records which of its four arguments changed, and skips the whole
 * group when none did and the composer allows it. Otherwise it composes provider.bindItem inside
 * the state holder's SaveableStateProvider for key. After the group it registers a
 * ComposableLambdaImpl with the same arguments, so the item can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lazy layout item's content: the item of the provider at index, composed inside the saveable
 * state of its key, so that an item scrolled away and back keeps its saved state. Restarted by
 * ComposableLambdaImpl (variant 0).
 */
public final class LazyItemContent {
    private LazyItemContent() {
    }

    public static void content(ItemProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(980966366);
        int dirty = changed;
        // Each argument has its own bits in changed: 6 for provider, 48 for stateHolder, 384 for
        // index and 3072 for key. A zero slot means the caller gave no answer, so the composer is
        // asked, and the higher bit (changed) or the lower one (same) is recorded in that slot.
        if ((changed & 6) == 0) {
            dirty |= c.changedInstance(provider) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changedInstance(stateHolder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changed(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= c.changedInstance(key) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024. The group is skipped only when the 1 bit is clear, each
        // argument's lower "same" bit (2, 16, 128, 1024) is set, and the composer is skipping.
        if ((dirty & 1171) == 1170 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Function2<Composer, Integer, Unit> item = (itemComposer, itemChanged) -> {
                // Skips when the low two bits equal 2 and the composer is skipping; otherwise the
                // item is bound with a changed value of 0.
                if ((itemChanged & 3) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    provider.bindItem(index, key, itemComposer, 0);
                }
                return Unit.INSTANCE;
            };
            ((SaveableStateHolder) stateHolder).SaveableStateProvider(key,
                    (Function2) ComposableLambdaKt.composableLambda(c, 980966366, true, item), c, 48);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        // A null scope means nothing needs a restart lambda for this group.
        if (scope != null) {
            // The caller's changed value is handed on, not dirty.
            scope.updateScope(new ComposableLambdaImpl(provider, stateHolder, index, key, changed));
        }
    }
}
