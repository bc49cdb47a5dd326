/*
 * Holds a 0-to-1 float animator and an int state code; nothing here starts the animator or changes
 * the code.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * The show/hide fade of a list's fast scroller (RecyclerView keeps its FastScroller package-private;
 * SwitchTask 12 fades it out), named as SwitchTask reads it: z is the fade's animator (alpha 0 to
 * 1), A the fade state (0 hidden, 1 fading in, 2 shown, 3 fading out).
 */
public final class ScrollbarFade {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
