/*
 * A ContextThemeWrapper that reads its theme once at construction and keeps it in a field.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/** A context with a theme (resource id 0: the default one), made from the context (SwitchLambda kind 13). */
public final class ThemeHolder extends ContextThemeWrapper {
    public final Resources.Theme theme;

    public ThemeHolder(Context context, int themeResId) {
        super(context, themeResId);
        // getTheme applies the given theme resource on its first call, so the field holds this
        // wrapper's own theme.
        this.theme = getTheme();
    }
}
