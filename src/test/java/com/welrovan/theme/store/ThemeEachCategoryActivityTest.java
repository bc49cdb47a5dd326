/*
 * Feeds ThemeEachCategoryActivity a hand-written config through ThemeConfigService.saveThemeConfig
 * and checks which themes its grid keeps and how it rewrites their addresses. The category is
 * passed in lower case with surrounding spaces yet still matches Latest, while the toolbar shows
 * it exactly as passed.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.SizeSpecUtils;
import unnamed.ThemeData;

/** The category grid (ThemeCategoryView's tap): the toolbar names the category; the grid has its online themes. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEachCategoryActivityTest {
    /**
     * Builds one theme entry of the config JSON. previews is pasted in as the inside of the
     * theme_preview array, so the caller passes quoted, comma-separated URLs. The zip name
     * contains a space so its encoding can be checked.
     */
    private static String theme(String name, String category, int version, String previews) {
        return "{\"theme_name\":\"" + name + "\",\"theme_id\":1,\"theme_like\":3,\"theme_version\":" + version
                + ",\"zip_url\":\"http://h/themes/" + name + " x.zip\",\"category_name\":[\"" + category + "\"],"
                + "\"theme_preview\":[" + previews + "]}";
    }

    @Test
    public void theCategoryGridKeepsItsOnlineThemesWithEncodedAddressesAndNoMarkedPreviews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The theme environment and storage paths are set up before themeDir is used to create the
        // installed theme's folder.
        ThemeEnvironment.init(context);
        KKStoreTabHostActivity.setupStoragePaths(RuntimeEnvironment.getApplication());
        // An installed theme (its folder exists) is left out of the grid.
        assertTrue(new File(SizeSpecUtils.themeDir + "Installed").mkdirs());
        // A theme without previews and one without a category come first; the parse goes on past them.
        ThemeConfigService.saveThemeConfig("{\"config_version\":3,\"themes\":["
                + theme("Bare", "Nature", 1, "") + ",{\"theme_name\":\"Loose\",\"theme_preview\":[\"http://h/p/l.png\"]},"
                + theme("Sea", "Latest", 1, "\"http://h/p/sea 1.png\",\"http://h/p/ZZZ_winner_sea 1.png?v=2\",\"http://h/p/a%20b.png\"") + ","
                + theme("New", "Latest", 3, "\"http://h/p/new.png\"") + ","
                + theme("Installed", "Latest", 1, "\"http://h/p/i.png\"") + ","
                + theme("Wood", "Nature", 1, "\"http://h/p/wood.png\"") + "]}");

        ThemeEachCategoryActivity activity = Robolectric.buildActivity(ThemeEachCategoryActivity.class,
                new Intent(context, ThemeEachCategoryActivity.class).putExtra("wallpaper_data", " latest ")).setup().get();

        // The title is the extra exactly as given, spaces included.
        assertEquals(" latest ", String.valueOf(activity.getMToolbar().getTitle()));
        // Version 3 is not supported, the installed theme, the other category and the one without any are left out.
        assertEquals(1, activity.themeList.size());
        ThemeData sea = (ThemeData) activity.themeList.get(0);
        assertEquals("Sea", sea.themeName);
        // Spaces are encoded, escapes already there are kept; the marked preview is dropped here.
        assertEquals("[http://h/p/sea%201.png, http://h/p/a%20b.png]", sea.previewUrls.toString());
        // previewUrl is the first kept preview. The zip address has its space encoded as %20 in
        // the same way.
        assertEquals("http://h/p/sea%201.png", sea.previewUrl);
        assertEquals("http://h/themes/Sea%20x.zip", sea.zipUrl);
    }
}
