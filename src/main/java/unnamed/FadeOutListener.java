/*
 * Forwards the animator, change, animation and view to ChangeFadeListener with true as the last
 * argument, the counterpart of FadeInListener's false.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-out of a changed item's old view (see ChangeFadeListener). */
public final class FadeOutListener extends ChangeFadeListener {
    public FadeOutListener(ChangeAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view, int kind) {
        super(animator, change, animation, view, true);
    }
}
