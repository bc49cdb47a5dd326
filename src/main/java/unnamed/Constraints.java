/*
 * Wraps a Compose path and clips a canvas to it through the native Android canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;

/** The region a conditional draw block is clipped to (SwitchLambda kind 8). */
public final class Constraints {
    public final Path path;

    public Constraints(Path path) {
        this.path = path;
    }

    /** Clips the canvas to the region; the caller saves and restores the canvas around it. */
    public void clipTo(Canvas canvas) {
        // clipPath intersects with the current clip, so repeated calls narrow it further until the
        // caller restores the canvas.
        AndroidCanvas_androidKt.getNativeCanvas(canvas).clipPath(AndroidPath_androidKt.asAndroidPath(path));
    }
}
