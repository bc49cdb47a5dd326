/*
 * Counts the animations in flight: a start increments running and an end decrements it. The count
 * returns to zero once every started animation has ended, and repeats leave it unchanged.
 */
package unnamed;

import android.view.animation.Animation;

/** The one listener of a stack of view animations: counts how many of them are running. */
public final class StackAnimationListener implements Animation.AnimationListener {
    public int running;

    @Override
    public void onAnimationStart(Animation animation) {
        running++;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        running--;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
