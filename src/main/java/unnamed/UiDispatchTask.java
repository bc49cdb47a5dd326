/*
 * run() ignores kind and always takes the banner path.
 */
package unnamed;

import com.da.config.activity.AppRecommendActivity;

import java.io.File;

/** Work handed to the main thread: kind 2 shows a fetched recommendation banner. */
public final class UiDispatchTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    /**
     * The flag argument is not stored.
     */
    public UiDispatchTask(Object owner, int kind, Object payload, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Casts owner to TaskHolder and its secondary to AppRecommendActivity; because it updates the
     * screen, this must run on the main thread.
     */
    @Override
    public void run() {
        ((AppRecommendActivity) ((TaskHolder) owner).secondary).showBanner((File) payload);
    }
}
