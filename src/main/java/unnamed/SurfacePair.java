/*
 * Two mutable SurfaceView references, one per layer, both null until assigned.
 */
package unnamed;

import android.view.SurfaceView;

/** The two surfaces of a preview (wallpaper behind, workspace in front), hidden while a transition runs. */
public final class SurfacePair {
    public SurfaceView frontSurface;
    public SurfaceView backSurface;
}
