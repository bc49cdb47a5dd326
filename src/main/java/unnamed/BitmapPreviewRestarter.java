/*
 * Restart lambda that calls BitmapPreview again with the saved icon, click handler and change
 * flags.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes a BitmapPreview with the arguments it had. */
public final class BitmapPreviewRestarter extends Lambda implements Function2 {
    public final Bitmap icon;
    public final Function0 onClick;
    public final int changeFlags;

    public BitmapPreviewRestarter(Bitmap icon, Function0 onClick, int changeFlags) {
        // Arity 2 matches the composer and force arguments of a restart.
        super(2);
        this.icon = icon;
        this.onClick = onClick;
        this.changeFlags = changeFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; ORing 1 into the flags marks the call forced, so it
        // recomposes even with unchanged arguments.
        IconPreviewComposables.BitmapPreview(icon, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
        return Unit.INSTANCE;
    }
}
