/*
 * Runs when the popup's fade-out animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Takes the scrubber's popup away once it has faded out, unless a new drag began. */
public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final ScrubberSeekListener listener;
    public final int kind;

    public HideAnimationListener(ScrubberSeekListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View popup = listener.scrubber.popupView;
        // While listener.scrubbing is set, a drag is under way, and hiding the popup would take
        // away the one that drag shows. INVISIBLE keeps the popup's layout space.
        if (popup != null && !listener.scrubbing) {
            popup.setVisibility(View.INVISIBLE);
        }
    }
}
