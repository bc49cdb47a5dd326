/*
 * Callback contract for the start, end and cancel points of an animation.
 */
package unnamed;

public interface AnimatorCallbacks {
    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationStart();
}
