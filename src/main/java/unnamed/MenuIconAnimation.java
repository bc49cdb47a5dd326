/*
 * Pairs a ValueAnimator with the two rotation angles, and writes every animated frame to the
 * icon's rotation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

/** Turns a floating menu's icon from fromValue to toValue degrees when the menu opens, and back. */
public final class MenuIconAnimation {
    public final ValueAnimator animator = new ValueAnimator();
    public final float fromValue;
    public final float toValue;
    public final Interpolator interpolator = new OvershootInterpolator();

    public MenuIconAnimation(View icon, float fromValue, float toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        // The animator must be given float values before it starts, because the listener casts
        // each animated value to float.
        animator.addUpdateListener(animation -> icon.setRotation((float) animation.getAnimatedValue()));
    }
}
