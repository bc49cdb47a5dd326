/*
 * Static window and inset helpers, plus API-level flags, for the launcher's screens. Edge-to-edge
 * setup goes through applyWindowFlags; setupWindow calls it before choosing the bar icon
 * appearance and passing the content view to the activity. applyWindowInsets and fitInsets instead
 * install listeners that pad a view whenever insets are dispatched. The icon helpers turn
 * drawables into private copies or bitmaps. startActivitySafely logs launch failures instead of
 * throwing them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torrovex.launcher.BaseActivity;

/** Window set-up of the launcher's screens. */
public final class WindowUtils {
    /** Configuration.fontWeightAdjustment exists from API 31 on. */
    public static final boolean shouldResetFontWeight = Build.VERSION.SDK_INT >= 31;
    /** Whether the store's tab buttons keep their radio circle beside the icon (they don't). */
    public static boolean keepButtonDrawable;

    /** Draws the window behind transparent system bars. */
    public static void applyWindowFlags(Window window) {
        // Turns off the system's fitting so content extends under the bars. The transparent bar
        // colours set below only reveal that content once this is done.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Pads the window's content by the navigation bar; the top inset is left to the content's own views. */
    public static void applyWindowInsets(Window window) {
        // The listener runs on every inset dispatch, for example after a rotation, so the padding
        // follows the bar's current size.
        ViewCompat.setOnApplyWindowInsetsListener(window.findViewById(android.R.id.content), (view, insets) -> {
            // Only the navigation bar is measured; the status bar is not included.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Replaces all four paddings; any top padding the content view had is reset to 0.
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }
    /** Dangerous permissions are asked for at run time (API 23 and later). */
    public static final boolean supportsRuntimePermissions = Build.VERSION.SDK_INT >= 23;
    /** Images are read under READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE (API 33 and later). */
    public static final boolean usesMediaPermissions = Build.VERSION.SDK_INT >= 33;
    /** LauncherApps lists each user's launchable activities (API 21 and later, always here: minSdk 24). */
    public static final boolean hasLauncherApps = true;
    /** Vendor ROMs that apply wallpapers through their own theme engine need a moment before a new one is set. */
    public static boolean needsApplyDelay() {
        // RomUtils.isSpecialRom is read on every call instead of being cached here.
        return RomUtils.isSpecialRom;
    }
    /** The same wait before a theme's wallpaper is decoded (TaskRunnable kind 17). */
    public static boolean needsDelay() {
        // Delegates, so both checks always agree.
        return needsApplyDelay();
    }

    /** An app's icon as the launcher's lists show it: a mutable copy, so that tinting one leaves others alone. */
    public static Drawable createIcon(Drawable icon, Context context) {
        // A drawable without constant state cannot be cloned and is returned as given. Otherwise
        // the clone is built for this context's resources, and mutate() gives it state of its own.
        return icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable(context.getResources()).mutate();
    }

    /**
     * Build.VERSION_CODES.S is API 31.
     */
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** AnalogClock takes its dial and hands as Icons (API 31). */
    public static final boolean supportsClockHandIcons = ATLEAST_S;
    /**
     * LOLLIPOP is API 21 and JELLY_BEAN_MR1 is API 17; each of these flags is evaluated once, when
     * the class loads.
     */
    public static final boolean supportsMediaSessions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean supportsTextClockFormats = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    public static final boolean supportsNextAlarmClock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /** Lets a dialog's window draw behind the system bars. */
    public static void configure(Window window) {
        // Unlike applyWindowFlags, this leaves the bar colours untouched.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /**
     * Lets the activity draw behind transparent system bars, with dark bar icons when isLight, and hands its
     * content view to the activity's setupWindowInsets, which pads its views by the bars.
     */
    public static void setupWindow(BaseActivity activity, boolean isLight) {
        Window window = activity.getWindow();
        applyWindowFlags(window);
        // Bound to this window's decor view, so the icon appearance applies to this window only.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(isLight);
        controller.setAppearanceLightNavigationBars(isLight);
        // Runs after the flags are set, so the activity sets up insets on a window that no longer
        // fits system windows.
        activity.setupWindowInsets(activity.findViewById(android.R.id.content), isLight);
    }

    /** Lets the view's window draw under the status and navigation bars when fullScreen. */
    public static void setFullScreenLayout(View view, boolean fullScreen) {
        // STABLE keeps inset values steady as the bars show and hide. The two LAYOUT flags affect
        // only layout, so the bars themselves stay visible.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Other visibility bits are kept. OR adds the three flags, and AND with their complement
        // removes only those three.
        view.setSystemUiVisibility(fullScreen ? view.getSystemUiVisibility() | flags : view.getSystemUiVisibility() & ~flags);
    }

    /** The theme detail's previews are sized to its list's height before they are drawn (PreDrawListener). */
    public static final boolean needsPreviewResize = true;

    /** Pads the view by the status bar, and by the navigation bar too when withBottom. */
    public static void fitInsets(View view, boolean withBottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // systemBars covers the status and navigation bars together.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Replaces existing padding. Example: a status bar of 24 px and a navigation bar of 48
            // px give top 24 and bottom 48 with withBottom, or bottom 0 without it.
            v.setPadding(bars.left, bars.top, bars.right, withBottom ? bars.bottom : 0);
            // Returned unconsumed, so views deeper in the hierarchy still see the insets.
            return insets;
        });
    }

    /**
     * Changes only the colour; content goes under the bar only once applyWindowFlags or configure
     * has turned off fitting.
     */
    public static void setTransparentStatusBar(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same as for the status bar: only the colour changes.
     */
    public static void setTransparentNavBar(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Package broadcasts say whether an external-storage change replaces packages (API 19 and later, always here). */
    public static final boolean isNewApi = Build.VERSION.SDK_INT >= 19;

    /** Whether the editor inflates an app's icon from its XML resource first, or only when the package icon fails. Off: package icons. */
    public static boolean useXmlIcons;
    public static boolean useXmlIconsFallback;

    /** The drawable drawn at its intrinsic size (at least 1 px) into a new bitmap. */
    public static Bitmap toBitmap(Drawable drawable, Context context) {
        // Drawables with no intrinsic size, such as a ColorDrawable, report -1, and createBitmap
        // rejects sizes of zero or less. The clamp turns that case into a 1 × 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are set to the whole canvas and are not restored afterwards, so
        // the caller's drawable keeps these new bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** An app's icon as a bitmap for the icon-shape previews (drawn at its intrinsic size, as toBitmap). */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        // Delegates to toBitmap, so a drawable with no intrinsic size also yields a 1 × 1 bitmap
        // here.
        return toBitmap(icon, context);
    }

    /** Drawable.hasFocusStateSpecified exists from API 31 on. */
    public static final boolean supportsFocusState = Build.VERSION.SDK_INT >= 31;
    /** Set once BroadcastDispatcher's set-up (ContextTask) has run. */
    public static volatile boolean initialized;

    /** Starts the activity; when nothing can open the intent, the failure is logged, not thrown. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // Any exception is caught, not only ActivityNotFoundException, so a SecurityException
            // is logged as well.
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("WindowUtils", "Unable to launch " + intent, e);
        }
    }
}
