/*
 * Receives the mask scale and the x and y offsets one value per call.
 */
package unnamed;

/** Told each change of the icon back editor's mask scale and offsets. */
public interface IconBackAdjuster {
    void setMaskScale(float scale);

    void setOffsetX(float offsetX);

    void setOffsetY(float offsetY);
}
