/*
 * Carries a reference to a sidebar BubbleTextView so that a click listener can reach it later.
 */
package unnamed;

import com.welrovan.sidebar.BubbleTextView;

/** Holds the sidebar bubble whose click ActionClickListener kind 9 hands on. */
public final class BubbleHolder {
    public final BubbleTextView bubble;

    public BubbleHolder(BubbleTextView bubble) {
        this.bubble = bubble;
    }
}
