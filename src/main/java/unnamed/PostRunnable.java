/*
 * Carries only its owner, whose onRun receives this object when the work runs.
 */
package unnamed;

/** Work posted for an owner, which runs it when TaggedRunnable kind 17 comes up. */
public final class PostRunnable {
    public final Owner owner;

    public interface Owner {
        void onRun(PostRunnable runnable);
    }

    public PostRunnable(Owner owner) {
        this.owner = owner;
    }
}
