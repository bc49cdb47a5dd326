package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torrovex.launcher.BaseActivity;

/** Window set-up of the launcher's screens. */
public final class WindowUtils {
    /** Dangerous permissions are asked for at run time (API 23 and later). */
    public static final boolean supportsRuntimePermissions = Build.VERSION.SDK_INT >= 23;
    /** Images are read under READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE (API 33 and later). */
    public static final boolean usesMediaPermissions = Build.VERSION.SDK_INT >= 33;

    /**
     * Lets the activity draw behind transparent system bars, with dark bar icons when isLight, and hands its
     * content view to the activity's setupWindowInsets, which pads its views by the bars.
     */
    public static void setupWindow(BaseActivity activity, boolean isLight) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(isLight);
        controller.setAppearanceLightNavigationBars(isLight);
        activity.setupWindowInsets(activity.findViewById(android.R.id.content), isLight);
    }
}
