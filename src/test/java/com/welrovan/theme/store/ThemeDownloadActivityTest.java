/*
 * Tests ThemeDownloadActivity reached the way a user reaches it. The store config is cached from
 * StubServer, a category grid is opened, the theme's picture is tapped, and the detail is built
 * from the intent that tap started. The tests then cover the like toggle, a download followed by
 * an apply, a locked prime theme and the offline toasts. DownLoadButton.state is 0 before a
 * download and 2 once it has finished.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import unnamed.SizeSpecUtils;
import unnamed.ThemeData;

/** The detail screen as the category grid opens it: likes, download then apply, offline. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadActivityTest {
    /**
     * Stopped after every test by tearDown.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    /** Serves stubs/server/ on a free port, caches the store config from it, opens the category and taps the theme. */
    private ThemeDownloadActivity openTheme(String categoryName, String themeName) throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ThemeEnvironment.init(app);
        KKStoreTabHostActivity.setupStoragePaths(app);
        ThemeConfigService.saveThemeConfig(ThemeConfigService.extractConfigFromZip(app, ThemeConfigService.getThemeConfigUrl(app)));

        ThemeEachCategoryActivity category = Robolectric.buildActivity(ThemeEachCategoryActivity.class,
                new Intent(app, ThemeEachCategoryActivity.class).putExtra("wallpaper_data", categoryName)).setup().get();
        // Walks the category list to the named theme. A name that is not listed runs past the end
        // of the list and throws.
        int position = 0;
        while (!themeName.equals(((ThemeData) category.themeList.get(position)).themeName)) position++;
        category.adapter.getView(position, null, category.gridView).findViewById(R.id.image_view).performClick();
        // Building the detail from the started intent gives it the same extras the grid put there.
        Intent detail = shadowOf(category).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeDownloadActivity.class, detail).setup().get();
    }

    @Test
    public void theDetailShowsTheThemeAndALikeAddsOneThenTakesItBack() throws Exception {
        ThemeDownloadActivity activity = openTheme("Nature", "Forest");
        String name = activity.themeData.themeName;
        assertEquals(name, ((TextView) activity.findViewById(R.id.theme_name)).getText().toString());
        TextView likes = activity.findViewById(R.id.theme_like_num);
        // The starting count is read from the screen, so the test does not depend on the served
        // number of likes.
        int before = Integer.parseInt(likes.getText().toString());

        activity.findViewById(R.id.theme_like).performClick();
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        // A second tap takes the like back, returning to the first count.
        activity.findViewById(R.id.theme_like).performClick();
        assertEquals(String.valueOf(before), likes.getText().toString());
    }

    @Test
    public void aDownloadIsSavedUnderThemePlayAndApplyBroadcastsAndSetsTheWallpaper() throws Exception {
        ThemeDownloadActivity activity = openTheme("Nature", "Forest");
        DownLoadButton button = activity.downloadButton;
        String name = activity.themeData.themeName;

        button.performClick();
        // The download finishes in the background; idleUntil waits for state 2.
        StubServer.idleUntil(() -> button.state == 2);
        assertEquals(2, button.state);
        assertTrue(SizeSpecUtils.themeDir.contains("/.ThemePlay/"));
        assertTrue(new File(SizeSpecUtils.themeDir + name + "/wallpaper.png").exists());

        // A press in state 2 applies the theme. The test waits both for a system wallpaper to be
        // set and for loadingDialog to be cleared.
        button.performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        StubServer.idleUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null && activity.loadingDialog == null);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // This apply names the theme through EXTRA_THEME_NAME.
        assertTrue(sent.stream().anyMatch(i -> (activity.getPackageName() + ".ACTION_APPLY_THEME").equals(i.getAction())
                && name.equals(i.getStringExtra("EXTRA_THEME_NAME"))));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(activity.getString(R.string.theme_apply_suc_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrimeThemeStaysLockedTheButtonOffersPrimeInsteadOfTheDownload() throws Exception {
        ThemeDownloadActivity activity = openTheme("Latest", "Blue Sky");
        // Blue Sky, opened from Latest, is a prime theme. A tap shows a dialog instead of
        // downloading, the state stays 0 and no folder is created for it.
        activity.downloadButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, activity.downloadButton.state);
        assertFalse(new File(SizeSpecUtils.themeDir + "Blue Sky").exists());
    }

    @Test
    public void offlineTheDetailAndItsDownloadSayTheNetworkIsMissing() throws Exception {
        ThemeDownloadActivity online = openTheme("Nature", "Forest");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The first detail is opened online only to obtain a real intent. The network is then
        // reported as disconnected Wi-Fi before a second detail is built from the same intent.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ThemeDownloadActivity activity = Robolectric.buildActivity(ThemeDownloadActivity.class, online.getIntent()).setup().get();
        // Opening the detail offline shows network_error at once.
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        // The toast record is cleared so the next check proves the download tap raised its own
        // toast.
        ShadowToast.reset();
        activity.downloadButton.performClick();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.downloadButton.state);
    }
}
