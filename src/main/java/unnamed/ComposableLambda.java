/*
 * Three-argument Compose lambda whose body is chosen by kind; ARITY_THREE is a shared kind-0
 * instance. Kind 0 takes a content Function2, the composer and the changed flags, works out
 * whether the content changed, and then either skips or invokes it. Any other kind acts as a
 * composed modifier factory. It remembers an InsetsPaddingModifier built from the current
 * WindowInsetsHolder's system bars, inside a replaceable group.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsetsHolder;

/**
 * One class serving two composable lambdas, picked by kind: 0 renders a passed content lambda,
 * anything else remembers a ScopeHandle.
 * Kind 1 is Compose's window-insets padding (composed): the insets it pads by are not known
 * from the copy; the system bars are taken.
 */
public final class ComposableLambda extends Lambda implements Function3 {
    public static final ComposableLambda ARITY_THREE = new ComposableLambda(3, 0);
    public final int kind;

    public ComposableLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // If the caller left the content's bits (mask 6) empty, changedInstance fills them
                // in: 4 means the content changed and 2 means it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changedInstance(function2) ? 4 : 2;
                }
                // Mask 19 checks bits 0, 1 and 4. Flags 18 (16 plus "same" 2) let the call skip.
                // Flags 20 (16 plus "changed" 4) give 20 & 19 = 16, so the content runs.
                if ((intValue & 19) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the content's bits (mask 14) are passed on. For example, 18 becomes 2.
                function2.invoke(composer, Integer.valueOf(intValue & 14));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifierState = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group has to be closed by endReplaceableGroup before returning, which the
                // code does on its single exit path.
                composerImpl.startReplaceableGroup(359872873);
                WindowInsetsHolder scope = WindowInsetsHolder.Companion.current(composerImpl, 0);
                boolean changed = composerImpl.changed(scope);
                Object remembered = composerImpl.rememberedValue();
                // The modifier is rebuilt when the insets holder differs from the last
                // composition, or on the first run, when the slot still holds the empty marker.
                // Otherwise the cached modifier is returned, so its identity stays the same across
                // recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new InsetsPaddingModifier(scope.getSystemBars());
                    composerImpl.updateRememberedValue(remembered);
                }
                InsetsPaddingModifier scopeHandle = (InsetsPaddingModifier) remembered;
                composerImpl.endReplaceableGroup();
                return scopeHandle;
            }
        }
    }
}
