/*
 * A one-method callback; its boolean carries the outcome of the job, with true meaning success.
 */
package unnamed;

/** Told on the main thread how a legacy picker wallpaper job ended. */
public interface WallpaperRequest {
    void onFinished(boolean success);
}
