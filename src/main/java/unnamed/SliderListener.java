/*
 * A single-method listener that receives a slider's new scale as a float.
 */
package unnamed;

/** Told the scale a slider now gives the icon mask (MultiplexedWrapper applies it to the mask options). */
public interface SliderListener {
    void onScaleChanged(float scale);
}
