/*
 * Immutable wrapper that lets a stack keep one Animation reference as a single entry.
 */
package unnamed;

import android.view.animation.Animation;

/** An animation recorded in an animation stack. */
public final class OwnedDataHolder {
    public final Animation animation;

    public OwnedDataHolder(Animation animation) {
        this.animation = animation;
    }
}
