/*
 * Its run body is empty, so running it has no effect at all.
 */
package unnamed;

/**
 * Posted to the wallpaper preview's content once it is laid out. It captures nothing, so there is
 * nothing for it to change.
 */
public final class ContentLayoutRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
