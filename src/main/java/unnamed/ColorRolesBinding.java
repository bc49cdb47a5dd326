/*
 * Holds one view per Material colour role of the preview layout, so code that paints the swatches
 * can reach each one directly. Every field is final and set once by the constructor. The role
 * views come in alphabetical order of their ids, and the constructor assigns them in that same
 * order. A new role needs a field, a parameter and an assignment, all in the same sorted place.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Material colour-roles preview's binding: one swatch a role, in the order of their
 * ids.
 */
public abstract class ColorRolesBinding extends ViewDataBinding {
    /**
     * Each field is the swatch whose id matches its name. The binding only holds these views and
     * does not colour them.
     */
    public final View background;
    public final View error;
    public final View errorContainer;
    public final View onError;
    public final View onPrimary;
    public final View onPrimaryContainer;
    public final View onSecondary;
    public final View onSecondaryContainer;
    public final View onSurface;
    public final View onTertiary;
    public final View onTertiaryContainer;
    public final View primary;
    public final View primaryContainer;
    public final View secondary;
    public final View secondaryContainer;
    public final View surface;
    public final View tertiary;
    public final View tertiaryContainer;

    /**
     * The arguments are positional and all of type View, so a caller that swaps two of them
     * compiles but paints the wrong role.
     */
    public ColorRolesBinding(DataBindingComponent component, View root, View background, View error,
            View errorContainer, View onError, View onPrimary, View onPrimaryContainer, View onSecondary,
            View onSecondaryContainer, View onSurface, View onTertiary, View onTertiaryContainer, View primary,
            View primaryContainer, View secondary, View secondaryContainer, View surface, View tertiary,
            View tertiaryContainer) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so only
        // direct writes to the views change them.
        super(component, root, 0);
        this.background = background;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onPrimary = onPrimary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.onSecondary = onSecondary;
        this.onSecondaryContainer = onSecondaryContainer;
        this.onSurface = onSurface;
        this.onTertiary = onTertiary;
        this.onTertiaryContainer = onTertiaryContainer;
        this.primary = primary;
        this.primaryContainer = primaryContainer;
        this.secondary = secondary;
        this.secondaryContainer = secondaryContainer;
        this.surface = surface;
        this.tertiary = tertiary;
        this.tertiaryContainer = tertiaryContainer;
    }
}
