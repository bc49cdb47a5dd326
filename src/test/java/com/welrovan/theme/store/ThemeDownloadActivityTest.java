package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import unnamed.SizeSpecUtils;

/** The detail screen as the category grid opens it: likes, download then apply, offline. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty(ThemeConfigService.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves stubs/server/ on a free port, caches the store config from it, opens "Nature" and taps its first theme. */
    private ThemeDownloadActivity openFirstThemeOfNature() throws Exception {
        Path root = Paths.get("stubs/server").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ThemeConfigService.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        ThemeEnvironment.init(app);
        KKStoreTabHostActivity.setupStoragePaths(app);
        ThemeConfigService.saveThemeConfig(ThemeConfigService.extractConfigFromZip(app, ThemeConfigService.getThemeConfigUrl(app)));

        ThemeEachCategoryActivity category = Robolectric.buildActivity(ThemeEachCategoryActivity.class,
                new Intent(app, ThemeEachCategoryActivity.class).putExtra("wallpaper_data", "Nature")).setup().get();
        category.adapter.getView(0, null, category.gridView).findViewById(R.id.image_view).performClick();
        Intent detail = shadowOf(category).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeDownloadActivity.class, detail).setup().get();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDetailShowsTheThemeAndALikeAddsOneThenTakesItBack() throws Exception {
        ThemeDownloadActivity activity = openFirstThemeOfNature();
        String name = activity.themeData.themeName;
        assertEquals(name, ((TextView) activity.findViewById(R.id.theme_name)).getText().toString());
        TextView likes = activity.findViewById(R.id.theme_like_num);
        int before = Integer.parseInt(likes.getText().toString());

        activity.findViewById(R.id.theme_like).performClick();
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        activity.findViewById(R.id.theme_like).performClick();
        assertEquals(String.valueOf(before), likes.getText().toString());
    }

    @Test
    public void aDownloadIsSavedUnderThemePlayAndApplyBroadcastsAndSetsTheWallpaper() throws Exception {
        ThemeDownloadActivity activity = openFirstThemeOfNature();
        DownLoadButton button = activity.downloadButton;
        String name = activity.themeData.themeName;

        button.performClick();
        idleUntil(() -> button.state == 2);
        assertEquals(2, button.state);
        assertTrue(SizeSpecUtils.themeDir.contains("/.ThemePlay/"));
        assertTrue(new File(SizeSpecUtils.themeDir + name + "/wallpaper.png").exists());

        button.performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        idleUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null && activity.loadingDialog == null);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> (activity.getPackageName() + ".ACTION_APPLY_THEME").equals(i.getAction())
                && name.equals(i.getStringExtra("EXTRA_THEME_NAME"))));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(activity.getString(R.string.theme_apply_suc_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheDetailAndItsDownloadSayTheNetworkIsMissing() throws Exception {
        ThemeDownloadActivity online = openFirstThemeOfNature();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ThemeDownloadActivity activity = Robolectric.buildActivity(ThemeDownloadActivity.class, online.getIntent()).setup().get();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        activity.downloadButton.performClick();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.downloadButton.state);
    }
}
