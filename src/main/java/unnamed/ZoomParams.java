/*
 * Holds a progress curve and its two bounds in final fields. Evaluating the curve and scaling its
 * value into the range is left to whoever reads them.
 */
package unnamed;

/** A zoom that follows a curve over progress 0..1 between a least and a greatest value (SwitchLambda kind 15). */
public final class ZoomParams {
    public final Curve curve;
    public final float minValue;
    public final float maxValue;

    public ZoomParams(Curve curve, float minValue, float maxValue) {
        this.curve = curve;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public interface Curve {
        float evaluate(double progress);
    }
}
