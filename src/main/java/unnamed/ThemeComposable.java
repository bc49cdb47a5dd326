/*
 * A restart lambda that calls KeyUtils.render again with the arguments and changed masks captured
 * at creation. This lets that composable be recomposed on its own. invoke takes the Composer and
 * an int that it reads but does not use, rebuilds the two masks and returns Unit. The Composer
 * must be passed as the first argument, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ThemeComposable extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final AccountLoginModel $accountLoginVm;
    public final ContentBlock $content;
    public final boolean $enabled;
    public final ElementModifier $modifier;
    public final ScreenNavigator $navigator;
    public final Modifier $scopeHolder;
    public final ThemeListCallback $themeList;
    public final ScreenViewModel $viewModel;

    public ThemeComposable(
            Modifier scopeHolder,
            AccountLoginModel accountLoginVm,
            ScreenNavigator navigator,
            ContentBlock content,
            boolean enabled,
            ElementModifier modifier,
            ScreenViewModel viewModel,
            ThemeListCallback themeList,
            int changedBits,
            int changedBits1)
    {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.$scopeHolder = scopeHolder;
        this.$accountLoginVm = accountLoginVm;
        this.$navigator = navigator;
        this.$content = content;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$themeList = themeList;
        this.$$changed = changedBits;
        this.$$changed1 = changedBits1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier scopeHolder = this.$scopeHolder;
        AccountLoginModel accountLoginVm = this.$accountLoginVm;
        ScreenNavigator navigator = this.$navigator;
        ContentBlock content = this.$content;
        boolean enabled = this.$enabled;
        ElementModifier modifier = this.$modifier;
        ScreenViewModel viewModel = this.$viewModel;
        ThemeListCallback themeList = this.$themeList;
        int changed = this.$$changed;
        // OR-ing in bit 0 sets Compose's force flag, so render runs instead of skipping when its
        // arguments are unchanged.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changed2 = this.$$changed1;
        // The second mask goes through the same update without the force bit, so only the first
        // mask carries it.
        int changed12 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        KeyUtils.render(scopeHolder, accountLoginVm, navigator, content, enabled, modifier, viewModel, themeList, composer, changed1, changed12);
        return Unit.INSTANCE;
    }
}
