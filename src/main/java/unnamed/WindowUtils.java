package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torrovex.launcher.BaseActivity;

/** Window set-up of the launcher's screens. */
public final class WindowUtils {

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

    /** Lets the view's window draw under the status and navigation bars when fullScreen. */
    public static void setFullScreenLayout(View view, boolean fullScreen) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        view.setSystemUiVisibility(fullScreen ? view.getSystemUiVisibility() | flags : view.getSystemUiVisibility() & ~flags);
    }

    public static void setTransparentStatusBar(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentNavBar(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
