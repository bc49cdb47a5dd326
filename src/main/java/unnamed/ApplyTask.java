/*
 * Pairs the two objects involved in applying a wallpaper, both untyped.
 */
package unnamed;

/** A wallpaper being applied from a preview: the preview fragment, refreshed when done, and the applier. */
public final class ApplyTask {
    public final Object fragment;
    public final Object applier;

    public ApplyTask(Object fragment, Object applier) {
        this.fragment = fragment;
        this.applier = applier;
    }
}
