/*
 * Shared constant state for a drawable with three child slots. It answers theme and focus-state
 * queries by scanning those slots and reports its own and density configuration flags together.
 * Each newDrawable call passes this state, with or without Resources, to a new
 * LayeredStateDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class StateListDrawableState extends Drawable.ConstantState {
    public StatusLine[] children;
    public int opacityMask;
    public int configFlags;
    public int densityFlags;
    public boolean constantSizeFlag;
    public int opacity;
    public boolean autoMirrored;
    public boolean checkedStateful;
    public boolean hasTheme;

    public final boolean hasStateDrawables() {
        // children must hold at least three entries; only the first three are checked. Each slot's
        // drawable sits in its version field.
        StatusLine[] cs = this.children;
        for (int i = 0; i < 3; i++) {
            Drawable d = (Drawable) cs[i].version;
            // When WindowUtils.supportsFocusState is false, any non-null drawable counts.
            // Otherwise the drawable must itself report a focus state.
            if (d != null && (!WindowUtils.supportsFocusState || d.hasFocusStateSpecified())) {
                return true;
            }
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        // Any one slot is enough: a non-null int array in its reason field, or a drawable that can
        // apply a theme.
        if (!super.canApplyTheme()) {
            StatusLine[] cs = this.children;
            for (int i = 0; i < 3; i++) {
                StatusLine state = cs[i];
                if (((int[]) state.reason) != null) {
                    return true;
                }
                Drawable d = (Drawable) state.version;
                if (d != null && d.canApplyTheme()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Both flag sets count as changing configurations. For example, 0x1 and 0x4 give 0x5.
        return this.configFlags | this.densityFlags;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new LayeredStateDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        return new LayeredStateDrawable(this, res);
    }
}
