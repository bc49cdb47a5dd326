/*
 * Robolectric tests of the all-apps drawer: opening it, launching an app, the most-used row that
 * keeps launches across launcher starts and package additions, and an icon shape change that
 * redraws the drawer's icons. Each test lists the launcher entries first and starts the Launcher
 * through startLauncher. That helper drains the model's worker looper and then the main looper, so
 * the worker's results are posted and then shown. Native graphics mode gives bitmaps real pixels,
 * which the shape test reads.
 */
package com.torrovex.launcher.allapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.customization.model.shape.IconShapeOption;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.HostRunner;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherModel;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ThemeStoreSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import unnamed.IconShapeSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsContainerViewTest {

    @Before
    public void listTheAppsLaunchers() throws Exception {
        // Runs before each test so the package manager lists the three entries the drawer shows.
        HostRunner.installLauncherEntries();
    }

    private static Launcher startLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The worker goes first because its loading posts results to the main looper, which would
        // miss them if it were idled first.
        shadowOf(LauncherModel.getWorker().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private static ViewGroup row(Launcher launcher, int id) {
        return launcher.mAppsView.findViewById(id);
    }

    @Test
    public void anAppStartedFromTheDrawerIsRecordedAndShownAsMostUsed() {
        Launcher launcher = startLauncher();
        launcher.findViewById(R.id.all_apps_button).performClick();
        assertEquals(View.VISIBLE, launcher.mAppsView.getVisibility());
        ViewGroup apps = row(launcher, R.id.apps_list);
        assertEquals(3, apps.getChildCount());
        // No launch has been recorded yet in this test, so the most-used row starts empty.
        assertEquals(0, row(launcher, R.id.most_used_row).getChildCount());

        BubbleTextView themes = (BubbleTextView) apps.getChildAt(2);
        assertEquals("Themes", themes.getText().toString());
        themes.performClick();
        assertEquals(ThemeStoreSplashActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The launch is recorded on the worker and shown from the main looper, so they are idled
        // in the same order as in startLauncher.
        shadowOf(LauncherModel.getWorker().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Themes", ((TextView) row(launcher, R.id.most_used_row).getChildAt(0)).getText().toString());
        // The first back press goes to the open drawer and hides it.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, launcher.mAppsView.getVisibility());

        // The launch is kept in the records, which the next start loads.
        Launcher again = startLauncher();
        ViewGroup mostUsed = row(again, R.id.most_used_row);
        assertEquals(1, mostUsed.getChildCount());
        assertEquals("Themes", ((TextView) mostUsed.getChildAt(0)).getText().toString());

        // An app added anew has each of its three launchers recorded, not only the first.
        shadowOf(again.getSystemService(LauncherApps.class)).notifyPackageAdded(again.getPackageName());
        // Here the main looper runs first, delivering the package notice, and the worker then
        // records each launcher.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(LauncherModel.getWorker().getLooper()).idle();
        assertEquals(3, again.mAppsView.favoriteTracker.favorites.size());
    }

    @Test
    public void aShapeAppliedInThePickerRedrawsTheDrawersIcons() {
        Launcher launcher = startLauncher();
        BubbleTextView app = (BubbleTextView) row(launcher, R.id.apps_list).getChildAt(0);
        // Index 1 of getCompoundDrawables is the top drawable, where the icon is drawn.
        Bitmap before = ((BitmapDrawable) app.getCompoundDrawables()[1]).getBitmap();
        int size = before.getWidth();
        // The sample sits at the horizontal middle, a tenth of the way down (50,10 on a 100-pixel
        // icon), and is opaque in the starting shape.
        assertEquals(255, Color.alpha(before.getPixel(size / 2, size / 10)));

        // The static instance is cleared so getInstance builds settings for this launcher instead
        // of reusing one left by an earlier test.
        IconShapeSettings.instance = null;
        IconShapeSettings.getInstance(launcher).apply(Collections.singletonList(new IconShapeOption("Heart", 0, "heart")), null);
        // The redraw is posted to the main looper, so idling it updates the icon before the read
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap after = ((BitmapDrawable) app.getCompoundDrawables()[1]).getBitmap();
        // The icon gets a new bitmap object rather than the old one redrawn in place.
        assertNotSame(before, after);
        // The heart's notch at the top middle stays empty (a rounded square would fill it); its middle is drawn.
        size = after.getWidth();
        assertEquals(0, Color.alpha(after.getPixel(size / 2, size / 10)));
        assertEquals(255, Color.alpha(after.getPixel(size / 2, size / 2)));
    }
}
