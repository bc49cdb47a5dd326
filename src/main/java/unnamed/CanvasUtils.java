package unnamed;

import android.graphics.Canvas;

import java.util.Objects;

public abstract class CanvasUtils {
    public static final Canvas canvas = new Canvas();

    /**
     * Works only for CanvasDrawTarget instances; any other DrawTarget type throws
     * ClassCastException.
     */
    public static final Canvas getCanvas(DrawTarget target) {
        Objects.requireNonNull(target);
        return ((CanvasDrawTarget) target).canvas;
    }

}
