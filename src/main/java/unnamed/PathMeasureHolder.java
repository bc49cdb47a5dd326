/*
 * Holds two Compose paths and a path measure wrapping a fresh Android PathMeasure. All three are
 * created once in the constructor and exposed as final fields.
 */
package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class PathMeasureHolder {
    public final Path firstBuffer;
    public final AndroidPathMeasure pathMeasure;
    public final Path secondBuffer;

    public PathMeasureHolder() {
        Path firstBuffer = AndroidPath_androidKt.Path();
        AndroidPathMeasure pathMeasure = new AndroidPathMeasure(new PathMeasure());
        Path secondPath = AndroidPath_androidKt.Path();

        this.firstBuffer = firstBuffer;
        this.pathMeasure = pathMeasure;
        this.secondBuffer = secondPath;
    }
}
