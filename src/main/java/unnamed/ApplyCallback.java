/*
 * Declares a callback that reports whether an apply operation succeeded or failed.
 */
package unnamed;

/** Told how applying a customization (an icon pack, colours, a wallpaper) ended. */
public interface ApplyCallback {
    void onSuccess();

    void onError(Throwable error);
}
