package unnamed;

import android.graphics.PathMeasure;

/**
 * Keeps two path buffers and a measurer, made once so they can be reused instead of allocated for
 * every measurement.
 */
public final class PathMeasureHolder {
    public final PathHandle firstBuffer;
    public final PathMeasureWrapper pathMeasure;
    public final PathHandle secondBuffer;

    public PathMeasureHolder() {
        PathHandle firstBuffer = KeyUtils.newPath();
        PathMeasureWrapper pathMeasure = new PathMeasureWrapper(new PathMeasure());
        PathHandle secondPath = KeyUtils.newPath();

        this.firstBuffer = firstBuffer;
        this.pathMeasure = pathMeasure;
        this.secondBuffer = secondPath;
    }
}
