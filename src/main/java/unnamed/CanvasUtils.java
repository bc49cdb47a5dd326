package unnamed;

import android.graphics.Canvas;

import java.util.Objects;
import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class CanvasUtils {
    public static final Canvas canvas = new Canvas();

    /**
     * Works only for AndroidCanvas instances; any other Compose Canvas type throws
     * ClassCastException.
     */
    public static final Canvas getCanvas(androidx.compose.ui.graphics.Canvas target) {
        Objects.requireNonNull(target);
        return ((AndroidCanvas) target).getInternalCanvas();
    }

}
