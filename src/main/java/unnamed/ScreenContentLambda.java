/*
 * A three-argument Compose content lambda that shows the activity's icons in a grid inset by the
 * given padding and passes a tapped index to the activity's select.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.welrovan.editlib.ChangeIconSelectActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/** The change-icon screen's content: the icons to choose from. */
public final class ScreenContentLambda extends Lambda implements Function3 {
    public final ChangeIconSelectActivity activity;
    public final int kind;

    public ScreenContentLambda(ChangeIconSelectActivity activity, int kind) {
        super(3);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The padding must be PaddingValues and the composer a Composer, or the casts throw; the
        // caller's changed flags are dropped and 0 is passed instead.
        IconPreviewScreens.IconGrid((PaddingValues) padding, activity.icons, index -> {
            activity.select(index);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
