/*
 * Declares a callback that the editor's sliders call with a setting key and its new value.
 */
package unnamed;

/** Told of each change of an icon-editor slider: its key (opacity, radius, angle, scale ...) and value. */
public interface AdjustmentListener {
    void applyAdjustment(String key, float value);
}
