/*
 * Pushes a value animator's current value into a ClearAdCircle's progress and redraws it on each
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.torrovex.ad.ClearAdCircle;

/** Animator listener; kind 0 moves a ClearAdCircle's progress arc to the animated value. */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target must be a ClearAdCircle and the animator must produce Float values, or these
     * casts throw.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ClearAdCircle circle = (ClearAdCircle) target;
        circle.progress = (Float) animation.getAnimatedValue();
        circle.invalidate();
    }
}
