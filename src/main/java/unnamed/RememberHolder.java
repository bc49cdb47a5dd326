/*
 * Supplies a column measure policy, used inside a composition, that stacks children from the top
 * with a given horizontal alignment. The default alignment gets one shared static instance. Any
 * other alignment gets a policy remembered in the composer's slots, rebuilt only when an input is
 * flagged or found changed. The casts require the Composer to be a ComposerImpl.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class RememberHolder {
    public static final ColumnMeasurePolicy defaultHolder = new ColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeValue.DEFAULT);

    public static final ColumnMeasurePolicy rememberHolder(Alignment.Horizontal context, Composer $composer, int $changed) {
        Arrangement.Vertical inspectable = Arrangement.INSTANCE.getTop();
        // The default path still opens and closes its own replace group, so both branches leave a
        // group behind.
        if (context.equals(ComposeValue.DEFAULT)) {
            ((ComposerImpl) $composer).startReplaceGroup(345962472);
            ((ComposerImpl) $composer).endReplaceGroup();
            return defaultHolder;
        }
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startReplaceGroup(346016319);
        // Each input has a 3-bit slot in $changed, and & binds before ^. With $changed 0, 0^6 = 6
        // > 4, so the composer is asked. With 4, 4^6 = 2 fails that test, but (4&6) == 4 marks the
        // input dirty. With 2, both tests fail and it stays clean.
        boolean $dirty = ($changed & 14 ^ 6) > 4 && $composer2.changed(inspectable) ||
                ($changed & 6) == 4;
        $dirty |= ($changed & 112 ^ 48) > 32 && $composer2.changed(context) ||
                ($changed & 48) == 32;

        Object rememberedValue = $composer2.rememberedValue();
        // Empty marks a slot that was never written, so the first composition always builds a
        // policy.
        if ($dirty || rememberedValue == Composer.Companion.getEmpty()) {
            ColumnMeasurePolicy holder = new ColumnMeasurePolicy(inspectable, context);
            $composer2.updateRememberedValue(holder);
            rememberedValue = holder;
        }
        ColumnMeasurePolicy holder = (ColumnMeasurePolicy) rememberedValue;
        $composer2.endReplaceGroup();
        return holder;
    }
}
