/*
 * Forwards everything to ChangeFadeListener with false as the last argument, marking the new
 * view's side; FadeOutListener passes true.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-in of a changed item's new view (see ChangeFadeListener). */
public final class FadeInListener extends ChangeFadeListener {
    public FadeInListener(ChangeAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view) {
        super(animator, change, animation, view, false);
    }
}
