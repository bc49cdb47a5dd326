package unnamed;

import com.galnerel.edit.studio.bean.Background;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The icon editor's shape page: the background behind the logo (shape key, size, rotation, offset)
 * that its shape list (ShapeClickListener, PathListAdapter) and its sliders (TypedWrapper's
 * applyAdjustment) change.
 */
public class IconShapeFragment extends BaseConfigFragment {
    public Background background;
    /** The shapes offered, in list order (AdaptiveIconShape entries). */
    public final ArrayList shapes = new ArrayList(Arrays.asList(AdaptiveIconShape.values()));
    /** The same list, as ShapeClickListener reads it. */
    public final ArrayList shapeList = shapes;

    /** Throws if no background was handed to the page. */
    public final Background getBackground() {
        Background background = this.background;
        if (background == null) {
            Intrinsics.throwUninitializedPropertyAccessException("background");
            throw null;
        }
        return background;
    }

    public final Background getBackgroundBean() {
        return getBackground();
    }
}
