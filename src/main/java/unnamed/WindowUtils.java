package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torrovex.launcher.BaseActivity;

/** Window set-up of the launcher's screens. */
public final class WindowUtils {
    /** LauncherApps lists each user's launchable activities (API 21 and later, always here: minSdk 24). */
    public static final boolean hasLauncherApps = true;

    /** An app's icon as the launcher's lists show it: a mutable copy, so that tinting one leaves others alone. */
    public static Drawable createIcon(Drawable icon, Context context) {
        return icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable(context.getResources()).mutate();
    }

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
