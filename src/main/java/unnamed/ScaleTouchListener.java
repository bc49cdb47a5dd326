/*
 * Sends every touch on a view to a ScaleGestureDetector; the stored kind is not read by onTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Hands a view's touches to a scale gesture detector.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector detector;
    public final int kind;

    public ScaleTouchListener(ScaleGestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's return value tells the view whether the event was consumed.
        return detector.onTouchEvent(event);
    }
}
