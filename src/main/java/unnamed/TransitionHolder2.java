/*
 * Plain record grouping a view, its window id, a name, captured transition values, the transition
 * and its animator. It has no behaviour, and every field is mutable and starts null.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TransitionHolder2 {
    public View view;
    public WindowId windowId;
    public String name;
    public TransitionValues values;
    public Transition transition;
    public Animator animator;
}
