/*
 * Turns a tap on a which-wallpaper option into a SetWallpaperTask, run on AsyncTask's shared
 * thread pool rather than the serial executor. The activity comes either straight from target or,
 * for kind 2, from the target ClickListener's own target.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * The "set wallpaper on" choice (which_wallpaper_options: home, lock, both) of the wallpaper preview
 * (kind 3, target the WallpaperSetActivity) and of the cropper (kind 2, target the cropper's set
 * button listener): sets the picture there with SetWallpaperTask.
 */
public final class WallpaperOptionListener implements DialogInterface.OnClickListener {
    /** SetWallpaperTask's mode for each option. */
    private static final int[] MODES = {0, 2, 1};
    public final Object target;
    public final int kind;

    public WallpaperOptionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 2 casts target directly to Activity.
        Activity activity = kind == 2 ? (Activity) ((ClickListener) target).target : (Activity) target;
        // which indexes MODES: option 0 gives mode 0, option 1 gives 2, and option 2 gives 1. The
        // activity is passed as both of the task's first two arguments.
        new SetWallpaperTask(activity, activity, MODES[which]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
