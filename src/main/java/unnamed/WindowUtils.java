package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torrovex.launcher.BaseActivity;

/** Window set-up of the launcher's screens. */
public final class WindowUtils {
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** AnalogClock takes its dial and hands as Icons (API 31). */
    public static final boolean supportsClockHandIcons = ATLEAST_S;
    public static final boolean supportsMediaSessions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean supportsTextClockFormats = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    public static final boolean supportsNextAlarmClock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public static int pxFromDp(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** Lets a dialog's window draw behind the system bars. */
    public static void configure(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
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
