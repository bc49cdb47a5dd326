/*
 * A composable slot lambda that draws a top bar titled with the activity's title and finishes the
 * activity when the back action fires.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.welrovan.editlib.ChangeIconSelectActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/** The change-icon screen's top bar: its title, and back (which closes it). */
public final class ScreenSlotLambda extends Lambda implements Function2 {
    public final ChangeIconSelectActivity activity;
    public final int kind;

    public ScreenSlotLambda(ChangeIconSelectActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // String.valueOf turns a null title into the text "null" instead of failing, and the
        // incoming changed flags are replaced by 0.
        IconPreviewScreens.TopBar(String.valueOf(activity.getTitle()), () -> {
            activity.finish();
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
