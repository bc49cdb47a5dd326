/*
 * A single-method callback; the implementer receives the size as an android.graphics.Point.
 */
package unnamed;

import android.graphics.Point;

/** Told the size of a preview once it is known (PostErrorTask kind 29). */
public interface SizeCallback {
    void onSize(Point size);
}
