/*
 * Drives the theme store against StubServer, whose config decides which themes and categories
 * appear. Pages are fragments tagged f plus their index: THEME at 0, WALLPAPER at 1 and MINE at 2.
 * The MINE tests first cache the server config and unpack Forest into SizeSpecUtils.themeDir, then
 * apply or uninstall it. tearDown stops the server after each test.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.HostPicker;
import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileUtils2;
import unnamed.SizeSpecUtils;
import unnamed.StoreTabFragment;
import unnamed.ThemeData;
import unnamed.ThemeStoreFragment;

/**
 * The store, opened through its splash, shows THEME: its Latest grid (its likes kept) and its Categories page come from
 * the server's config; "New" skips the versions they skip. MINE lists the launcher's own theme and the downloaded
 * ones, applies and uninstalls them; WALLPAPER lists a picked picture.
 */
@RunWith(RobolectricTestRunner.class)
public class KKStoreTabHostActivityTest {
    /**
     * Set by the tests that start the server and left null in the one that does not.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theThemePageListsTheLatestThemesAndTheCategoriesOfTheServer() throws Exception {
        server = StubServer.start();
        ThemeStoreSplashActivity splash = Robolectric.buildActivity(ThemeStoreSplashActivity.class).setup().get();
        // Idling lets the splash start the store and finish itself.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(KKStoreTabHostActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, next).setup().get();
        ThemeStoreFragment page = (ThemeStoreFragment) store.getSupportFragmentManager().findFragmentByTag("f0");
        // The Latest view and its list appear only after the config arrives, so the test idles
        // until at least two themes are listed.
        StubServer.idleUntil(() -> page.latestView != null && page.latestView.themeList.size() >= 2);

        // Neon (theme_version 3) is skipped; Forest and Layers are in "Nature", which the Categories page lists.
        assertEquals("[Aurora, Blue Sky]", names(page.latestView.themeList));
        // categoryView.update fills categories on demand; only Nature is expected.
        page.categoryView.update();
        assertEquals("[Nature]", page.categoryView.categories.toString());
        // "New" skips Neon too.
        assertEquals("[Aurora, Blue Sky, Forest]", names(Robolectric.buildActivity(NewThemeTabActivity.class).setup().get().themes));

        // A like in the Latest grid counts and is kept.
        RecyclerView.ViewHolder holder = page.latestView.adapter.createViewHolder(page.latestView.recyclerView, 0);
        // A row for position 0, Aurora, is built and bound by hand without laying out the
        // RecyclerView.
        page.latestView.adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.theme_like).performClick();
        // 121 is the served like count plus one, and the like is saved under the theme's name.
        assertEquals("121", ((TextView) holder.itemView.findViewById(R.id.theme_like_num)).getText().toString());
        assertTrue(ThemeUtil.getThemeIsLike(store, "Aurora"));

        // Shown again, the grid keeps a single spacing between its themes.
        ViewGroup parent = (ViewGroup) page.latestView.getParent();
        // Detaching and reattaching runs the view's attach path again, which must not add a second
        // spacing decoration.
        parent.removeView(page.latestView);
        parent.addView(page.latestView);
        assertEquals(1, page.latestView.recyclerView.getItemDecorationCount());
    }

    /**
     * The lists are raw, so each entry is cast to ThemeData. The names print as [A, B] for
     * comparison with a string.
     */
    private static String names(List<?> themes) {
        List<String> names = new ArrayList<>();
        for (Object theme : themes) {
            names.add(((ThemeData) theme).themeName);
        }
        return names.toString();
    }

    /** Opens the store on page (EXTRA_TAB_STRING) and returns that page's view. */
    private static TabView openPage(String page, int index) {
        // EXTRA_TAB_STRING picks the page. index must be that page's position, since its fragment
        // is tagged f plus the index.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KKStoreTabHostActivity.class).putExtra("EXTRA_TAB_STRING", page)).setup().get();
        return ((StoreTabFragment) store.getSupportFragmentManager().findFragmentByTag("f" + index)).tabView;
    }

    /** The config cached from the server, Forest unpacked as its download does: MINE lists it after the default theme. */
    private MineThemeView openMineWithForest() throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // themeDir is read only after setupStoragePaths has run.
        ThemeEnvironment.init(app);
        KKStoreTabHostActivity.setupStoragePaths(app);
        ThemeConfigService.saveThemeConfig(ThemeConfigService.extractConfigFromZip(app, ThemeConfigService.getThemeConfigUrl(app)));
        File zip = new File(SizeSpecUtils.themeDir, "Forest.zip");
        zip.getParentFile().mkdirs();
        // The zip is copied from stubs/server and unpacked next to itself, so a Forest folder
        // exists in themeDir.
        Files.copy(new File("stubs/server/store/themes/Forest.zip").toPath(), zip.toPath());
        FileUtils2.extractZip(zip, SizeSpecUtils.themeDir);
        MineThemeView mine = (MineThemeView) openPage("MINE", 2);
        // MINE fills its list asynchronously; two entries mean both Default and Forest are in.
        StubServer.idleUntil(() -> mine.mThemeDataList.size() == 2);
        assertEquals("Default", ((ThemeData) mine.mThemeDataList.get(0)).themeName);
        assertEquals("Forest", ((ThemeData) mine.mThemeDataList.get(1)).themeName);
        return mine;
    }

    @Test
    public void mineAppliesItsOnlyDownloadedThemeAndMarksItsRow() throws Exception {
        MineThemeView mine = openMineWithForest();
        GridView grid = (GridView) mine.getChildAt(0);
        // getView builds Forest's row, position 1, outside the grid, and a tap on its picture
        // applies the theme.
        mine.mMineThemeAdapter.getView(1, null, grid).findViewById(R.id.image_view).performClick();
        // Forest's wallpaper is set in the background; the apply waits for it, looking again after 500 ms.
        StubServer.idleUntil(() -> !mine.applyingWallpaper);
        // idleFor moves the main looper's clock forward, running the delayed check without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The apply broadcast's action is ACTION_APPLY_THEME prefixed with the package name, and
        // it names Forest by the package com.welrovan.theme.Forest.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                (mine.mContext.getPackageName() + ".ACTION_APPLY_THEME").equals(i.getAction())
                        && "com.welrovan.theme.Forest".equals(i.getStringExtra("EXTRA_THEME_PKG"))));
        // The apply broadcast comes back to the page's receiver, which keeps the mark on Forest's row.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((ThemeData) mine.mThemeDataList.get(0)).isApplied);
        assertTrue(((ThemeData) mine.mThemeDataList.get(1)).isApplied);
    }

    @Test
    public void aLongPressOnAMineThemeUninstallsItOnceConfirmed() throws Exception {
        MineThemeView mine = openMineWithForest();
        GridView grid = (GridView) mine.getChildAt(0);
        // A long press asks for confirmation, and the positive button of the latest dialog gives
        // it.
        mine.mMineThemeAdapter.getView(1, null, grid).findViewById(R.id.image_view).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After idling, the Forest folder is gone and both the list and the grid's adapter are
        // down to one entry, Default.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(SizeSpecUtils.themeDir, "Forest").exists());
        assertEquals(1, mine.mThemeDataList.size());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void theWallpaperPageListsAPickedPicture() throws Exception {
        MineWallpaperView page = (MineWallpaperView) openPage("WALLPAPER", 1);
        KKStoreTabHostActivity store = (KKStoreTabHostActivity) page.activity;
        // The grid is the second child of the page's first child. Its first item opens the picture
        // picker.
        GridView grid = (GridView) ((ViewGroup) page.getChildAt(0)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        // HostPicker.answer hands the given file back as the result of the picker activity the
        // page started.
        HostPicker.answer(store, shadowOf(store).getNextStartedActivity(), new File("stubs/server/store/previews/forest_1.png"));
        StubServer.idleUntil(() -> page.wallpapers.size() == 1);

        assertTrue(((String) page.wallpapers.get(0)).endsWith("/thumb/forest_1.png"));
        assertEquals(2, grid.getAdapter().getCount());
        // Besides listing the thumbnail next to the pick item, two items in all, the page opens
        // WallpaperSetActivity for the picked picture.
        assertEquals(WallpaperSetActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
