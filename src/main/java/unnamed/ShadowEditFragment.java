package unnamed;

import com.galnerel.edit.studio.bean.Shadow;

import kotlin.jvm.internal.Intrinsics;

/**
 * The icon editor's shadow page: the shadow (opacity, radius, angle, offsets) its sliders change.
 */
public class ShadowEditFragment extends BaseConfigFragment {
    public Shadow shadow;

    /** Throws if no shadow was handed to the page. */
    public final Shadow getShadow() {
        Shadow shadow = this.shadow;
        if (shadow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shadow");
            throw null;
        }
        return shadow;
    }
}
