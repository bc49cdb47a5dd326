/*
 * Every method has an empty default, so a listener overrides only the values it needs.
 */
package unnamed;

/** Gets the values of the icon adjust panels' seek bars (decoration scale and offsets, mask scale, effect value). */
public interface ProgressListener {
    default void onScaleChanged(float scale) {
    }

    default void onValueChanged(float value) {
    }

    default void setDecScale(float decScale) {
    }

    default void setOffsetX(float offsetX) {
    }

    default void setOffsetY(float offsetY) {
    }
}
