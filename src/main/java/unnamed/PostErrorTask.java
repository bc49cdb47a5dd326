/*
 * A Runnable whose kind picks one of five actions, with target and payload cast to the types that
 * kind needs. Most kinds deliver a value on whatever thread runs the task. Kind 12 instead loads
 * icons where it runs and posts a DispatchTask2 to the main looper, so it belongs on a background
 * executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.welrovan.theme.store.MineThemeView;

import java.util.ArrayList;
import java.util.List;

/** Hands a result (or a failure) on to whoever waits for it; kind says which. */
public final class PostErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostErrorTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // The picker's sections are bound: scroll back to where the user was.
                DrawerHost host = (DrawerHost) target;
                // getInt returns 0 when SCROLL_POSITION_Y is missing from the Bundle, which
                // scrolls to the top.
                host.scrollContainer.scrollTo(0, ((Bundle) payload).getInt("SCROLL_POSITION_Y"));
                return;
            }
            case 7:
                // Scaling ran out of memory: the callback gets no bitmap.
                ((BitmapCallback) target).onBitmap((Bitmap) null);
                return;
            case 12: {
                // On the updater's executor: load the icons, then hand them over on the main thread.
                IconBackUpdater updater = (IconBackUpdater) target;
                List icons = updater.loadIcons();
                // A new main-looper Handler each time; DispatchTask2 kind 4 receives the updater,
                // the payload and the loaded icons.
                new Handler(Looper.getMainLooper()).post(new DispatchTask2(updater, 4, payload, icons));
                return;
            }
            case 24: {
                // The downloaded themes (built off the main thread) replace the MINE tab's list.
                MineThemeView view = (MineThemeView) target;
                // Clearing and then adding keeps the same list object, so anything holding a
                // reference to it sees the new contents when refreshThemeList runs.
                view.mThemeDataList.clear();
                view.mThemeDataList.addAll((ArrayList) payload);
                view.refreshThemeList();
                return;
            }
            // Every kind not matched above lands here, so target must then be a SizeCallback and
            // payload a Point, or the casts throw.
            default:
                ((SizeCallback) target).onSize((Point) payload);
        }
    }
}
