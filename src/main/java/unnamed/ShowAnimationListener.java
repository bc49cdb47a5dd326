/*
 * Ends the scrubber popup's show animation: it clears shown and hides the scrubber unless a drag
 * is still going.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the scrubber's popup has been shown and the drag is over, hides it again. */
public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final ScrubberSeekListener listener;
    public final int kind;

    public ShowAnimationListener(ScrubberSeekListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.shown = false;
        // While scrubbing is still true, the popup stays up until the drag ends.
        if (!listener.scrubbing) {
            listener.hideScrubber();
        }
    }
}
