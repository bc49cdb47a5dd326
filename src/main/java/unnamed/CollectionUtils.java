/*
 * Static helpers plus one static cache field: null-tolerant collection checks, a view background
 * setter, a running-service lookup, writes to the video_path_name preferences, an advertising-id
 * holder and a Compose state factory.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Collection;

/** Collection checks, and the few service and preference helpers the screens share. */
public final class CollectionUtils {

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    /** The theme detail screen's background: the theme's preview picture. */
    public static void applyBitmap(android.graphics.Bitmap bitmap, android.widget.LinearLayout rootView) {
        // Wraps the bitmap with the view's resources so that it is scaled for the screen density.
        rootView.setBackground(new android.graphics.drawable.BitmapDrawable(rootView.getResources(), bitmap));
    }

    /** Whether a service of this class name runs in this app's processes. */
    public static boolean isServiceRunning(Context context, String className) {
        // Integer.MAX_VALUE asks for every running service; since Android 8 the platform reports
        // only this app's own.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares full class names, so the name passed must be fully qualified.
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The video wallpaper's file, read back from the same preferences by the wallpaper service. */
    public static void saveVideoPath(Context context, String path) {
        // apply writes asynchronously; every video setting shares the video_path_name file, each
        // under its own key.
        context.getSharedPreferences("video_path_name", Context.MODE_PRIVATE).edit().putString("video_path", path).apply();
    }

    /** The chosen video's name and tag, kept beside its path. */
    public static void saveVideoName(Context context, String name) {
        context.getSharedPreferences("video_path_name", Context.MODE_PRIVATE).edit().putString("video_name", name).apply();
    }

    /**
     * Same file as the path and name, stored under video_tag.
     */
    public static void saveVideoTag(Context context, String tag) {
        context.getSharedPreferences("video_path_name", Context.MODE_PRIVATE).edit().putString("video_tag", tag).apply();
    }

    /**
     * Stored as an int under video_option in the same file.
     */
    public static void saveVideoOption(Context context, int option) {
        context.getSharedPreferences("video_path_name", Context.MODE_PRIVATE).edit().putInt("video_option", option).apply();
    }

    /** The advertising id, once SwitchTask 3 has loaded it off the main thread; null before. */
    public static String cachedValue;

    /**
     * The device's advertising id. Ad services are not part of this build: this stand-in answers
     * the all-zero id, which is what the platform gives when no id may be used.
     */
    public static AdvertisingInfo load(Context context) {
        return new AdvertisingInfo("00000000-0000-0000-0000-000000000000");
    }

    /** An advertising id as the ad services answer it. */
    public static final class AdvertisingInfo {
        public final String value;

        public AdvertisingInfo(String value) {
            this.value = value;
        }
    }

    /** A Compose snapshot state holding value under policy (what Compose's mutableStateOf creates on Android). */
    public static androidx.compose.runtime.ParcelableSnapshotMutableState mutableStateOf(Object value,
            androidx.compose.runtime.SnapshotMutationPolicy policy) {
        // Builds the state object directly, passing the value and policy through unchanged.
        return new androidx.compose.runtime.ParcelableSnapshotMutableState(value, policy);
    }
}
