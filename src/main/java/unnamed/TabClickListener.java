/*
 * A single callback with no arguments and no result.
 */
package unnamed;

/** Told when a tab's ripple (RippleView) completes, i.e. when the tab is clicked. */
public interface TabClickListener {
    void onComplete();
}
