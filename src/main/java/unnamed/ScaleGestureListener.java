/*
 * Applies pinch gestures to the activity's preview image by keeping a running scale factor and
 * setting it on both axes.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.galnerel.edit.studio.MainActivity;

/**
 * Pinch zoom of the editor's preview, between half and four times its size.
 */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MainActivity activity;
    public float scale = 1.0f;

    public ScaleGestureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Each step's factor multiplies the running scale, which is then clamped to 0.5..4: 3.0
        // times 1.5 gives 4.5, which is held at 4.
        scale = Math.max(0.5f, Math.min(scale * detector.getScaleFactor(), 4.0f));
        ImageView preview = activity.getBinding().previewImage;
        preview.setScaleX(scale);
        preview.setScaleY(scale);
        return true;
    }
}
