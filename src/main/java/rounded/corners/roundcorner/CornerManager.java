/*
 * Manages the corner overlay windows. A single instance built on the application context remembers
 * the chosen corners and style and holds one view slot per corner. GRAVITIES, ROTATIONS, selected
 * and cornerViews all share one index order: top left, top right, bottom left, bottom right.
 * refresh first removes every window it added. It then adds a fresh window for each chosen corner,
 * but only if the feature is on and overlay permission is held.
 */
package rounded.corners.roundcorner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.oreo.R;

import unnamed.OverlayPermissionUtils;

/**
 * The rounded screen corners: one small window over other apps per chosen corner
 * (pref_corner_selected: top left, top right, bottom left, bottom right), drawn in the chosen style
 * (pref_style_selected), while pref_enable_corner is on and the app may draw over other apps.
 */
public final class CornerManager {
    /**
     * Index i pairs with ROTATIONS[i] and selected[i]; for example, index 3 (bottom right) gets
     * rotation 180, which turns the top-left shape into the bottom-right one.
     */
    private static final int[] GRAVITIES = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT};
    /** Turns the top-left corner that StylePreview draws into each of the four. */
    private static final float[] ROTATIONS = {0f, 90f, 270f, 180f};
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static CornerManager instance;

    public final Context context;
    private final WindowManager windowManager;
    /**
     * A null slot means no window exists for that corner, and refresh relies on this to know what
     * to remove.
     */
    private final View[] cornerViews = new View[4];
    /**
     * Always four boxed entries, since readSelection always returns a four-element array.
     */
    public Boolean[] selected;
    /**
     * The style index drawn by StylePreview: 0 is round, 1 is cut, 2 is small round.
     */
    public int style;

    private CornerManager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        selected = readSelection(prefs);
        style = prefs.getInt("pref_style_selected", 0);
    }

    /** One manager for the app, so its windows outlive the screen that changed them. */
    public static CornerManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the long-lived instance does not hold on to the
            // activity that first asked.
            instance = new CornerManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored choice ("true,false,true,true,"); every corner when none is stored. */
    public static Boolean[] readSelection(SharedPreferences prefs) {
        // Each corner defaults to true, and entries missing from a short stored string stay true.
        // For example, "false,true" yields false, true, true, true.
        Boolean[] corners = {true, true, true, true};
        String stored = prefs.getString("pref_corner_selected", null);
        if (stored != null) {
            // split drops the empty piece after the trailing comma, and parseBoolean turns any
            // text other than "true" (in any case) into false.
            String[] values = stored.split(",");
            for (int i = 0; i < corners.length && i < values.length; i++) {
                corners[i] = Boolean.parseBoolean(values[i]);
            }
        }
        return corners;
    }

    /**
     * Reads the corner choice again when cornersChanged, the style when styleChanged, and puts the
     * corner windows up anew. Their size is the fixed round_corner_20, so sizeChanged asks for no
     * read of its own.
     */
    public void refresh(boolean cornersChanged, boolean styleChanged, boolean sizeChanged) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (cornersChanged) {
            selected = readSelection(prefs);
        }
        if (styleChanged) {
            style = prefs.getInt("pref_style_selected", 0);
        }
        // Every existing window is removed before the enabled check, so turning the feature off or
        // losing permission leaves no corners on screen.
        for (int i = 0; i < cornerViews.length; i++) {
            if (cornerViews[i] != null) {
                windowManager.removeView(cornerViews[i]);
                cornerViews[i] = null;
            }
        }
        // pref_enable_corner defaults to false, so nothing shows until the switch has been turned
        // on.
        if (!prefs.getBoolean("pref_enable_corner", false) || !OverlayPermissionUtils.hasPermission(context)) {
            return;
        }
        // Every corner window gets the same square pixel size, taken from resources.
        int size = context.getResources().getDimensionPixelSize(R.dimen.round_corner_20);
        for (int i = 0; i < cornerViews.length; i++) {
            if (!selected[i]) {
                continue;
            }
            // Each window gets a fresh view, because a view can be attached to only one window at
            // a time.
            CornerStyleActivity.StylePreview corner = new CornerStyleActivity.StylePreview(context, null);
            corner.applyStyle(style);
            // Rotation turns about the view's centre, so in a square window the shape stays inside
            // the window; for example, 90 degrees moves the drawn top-left shape to the top right.
            corner.setRotation(ROTATIONS[i]);
            // TYPE_APPLICATION_OVERLAY needs the permission checked above. The flags keep the
            // corner from taking focus or touches, so the apps beneath stay usable. They also let
            // the window sit in the screen's true corner.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = GRAVITIES[i];
            windowManager.addView(corner, params);
            // The view is stored so the next refresh can remove this window.
            cornerViews[i] = corner;
        }
    }
}
