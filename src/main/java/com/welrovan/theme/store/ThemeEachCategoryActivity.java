/*
 * Builds the list of online themes in one category and shows it in a grid. onCreate reads the
 * category name from the intent. loadThemes then parses a JSON config from ThemeConfigService into
 * ThemeData objects, first from "layer_themes" and then from "themes", and skips any theme whose
 * folder already exists locally. It keeps only the themes whose first category matches. The grid
 * adapter is built over the same list object that loadThemes fills. A receiver for theme installed
 * and uninstalled actions is registered in onCreate and unregistered in onDestroy.
 */
package com.welrovan.theme.store;

import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.GridView;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.liblauncher.ToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LayoutUtils;
import unnamed.MultiActionReceiver;
import unnamed.SizeSpecUtils;
import unnamed.ThemeData;
import unnamed.ThemeLatestAdapter;

public class ThemeEachCategoryActivity extends ToolbarActivity {
    /**
     * Filled only by loadThemes and handed to the adapter, so a reload clears this same object
     * instead of replacing it.
     */
    public ArrayList themeList;
    public String configJson;
    /**
     * Counts every parsed theme not yet on disk across both arrays, before the category filter. It
     * is never reset, so positions keep rising if loadThemes runs again, and the matching themes
     * can have gaps in their positions.
     */
    public int themeIndex = 0;
    public static final int NO_VALUE = 0;
    public GridView gridView;
    /**
     * Category name taken from the intent's "wallpaper_data" extra; it is also used as the toolbar
     * title.
     */
    public String category;
    public ThemeLatestAdapter adapter;
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public MultiActionReceiver themeReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LayoutUtils.prepare();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_each_category_activity);
        gridView = findViewById(R.id.photo_grid);

        category = (String) getIntent().getSerializableExtra("wallpaper_data");

        // Runs synchronously, so the list is complete before the adapter below receives it.
        loadThemes();

        if (null != adapter) {
            adapter.release();
        }
        adapter = new ThemeLatestAdapter(ThemeEachCategoryActivity.this, themeList);
        // The column count comes from an integer resource, so it can differ between device
        // configurations.
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns_online));

        gridView.setAdapter(adapter);

        themeReceiver = new MultiActionReceiver(this, 7);
        IntentFilter themeIntentFilter = new IntentFilter("com.welrovan.themeaction_uninstalled_theme");
        themeIntentFilter.addAction("com.welrovan.themeaction_installed_theme");
        // Flag value 4 is ContextCompat's not-exported flag, so the receiver is registered as not
        // exported.
        ContextCompat.registerReceiver(this, themeReceiver, themeIntentFilter, 4);
    }

    public final void loadThemes() {
        if (themeList != null) {
            themeList.clear();
        } else {
            themeList = new ArrayList();
        }
        // Reset first, so a loader that throws leaves it null and the whole parse below is
        // skipped; the loader's exception is swallowed.
        configJson = null;
        try {
            configJson = ThemeConfigService.loadConfig();
        } catch (Exception ignored) {
        }

        if (configJson != null) {
            // Candidates from both arrays collect here. themeList itself only grows in the final
            // filter, so an exception anywhere earlier in the parse leaves themeList empty.
            ArrayList tempThemeList = new ArrayList();
            try {
                JSONObject jObjConfig = new JSONObject(configJson);
                {
                    // 加载分层主题
                    JSONArray tmpJsonArray = jObjConfig.optJSONArray("layer_themes");
                    // optJSONArray returns null when the key is absent, so a config without
                    // layered themes goes straight on to "themes".
                    if (tmpJsonArray != null && tmpJsonArray.length() > 0) {
                        for (int i = 0; i < tmpJsonArray.length(); i++) {
                            JSONObject obj = tmpJsonArray.getJSONObject(i);
                            ThemeData themeData = new ThemeData();
                            ArrayList categoryNameList = themeData.categoryNames;
                            ArrayList themePreviewList = themeData.previewUrls;
                            themeData.themeName = obj.optString("theme_name");
                            themeData.themePath = SizeSpecUtils.themeDir;
                            themeData.zipSize = obj.optDouble("zip_size");
                            themeData.themeId = obj.optInt("theme_id");
                            themeData.likeNum = obj.optInt("theme_like");
                            // A prime_tag of exactly 1 marks a prime theme; under one specific
                            // host package every theme is marked prime regardless.
                            themeData.isPrime = obj.optInt("prime_tag") == 1;
                            if ("launcher.mi.launcher.v2".equals(getPackageName())) themeData.isPrime = true;
                            themePreviewList.clear();
                            JSONArray themePreviewJsonArray = obj.optJSONArray("theme_preview");
                            if (null != themePreviewJsonArray) {
                                for (int j = 0; j < themePreviewJsonArray.length(); j++) {
                                    String previewUrl = themePreviewJsonArray.getString(j);
                                    // Uri.encode keeps the listed characters and percent-encodes
                                    // the rest, so a space becomes %20 while slashes, colons,
                                    // ampersands and question marks stay as they are.
                                    previewUrl = Uri.encode(previewUrl, "-![.:/,%?&=]");
                                    // A marked address is never added as a new entry. Only under
                                    // one specific host package is it compared with the earlier
                                    // entries, after the marker and any query are removed from it.
                                    // It then takes the place of the first entry that matches:
                                    // .../<marker>p.jpg?v=2 reduces to .../p.jpg and replaces a
                                    // prior .../p.jpg. With no earlier match, or under any other
                                    // package, the marked address is dropped.
                                    if (previewUrl.contains("ZZZ_winner_")) {
                                        if ("com.winner.launcher".equals(getPackageName())) {
                                            String realUrl = previewUrl.replace("ZZZ_winner_", "");
                                            String realUrl2 = Pattern.compile("\\?.*").matcher(realUrl).replaceAll("");
                                            for (int index = 0; index < themePreviewList.size(); index++) {
                                                if (TextUtils.equals((String) themePreviewList.get(index), realUrl2)) {
                                                    themePreviewList.set(index, previewUrl);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        themePreviewList.add(previewUrl);
                                    }
                                }
                            }
                            // A theme with no previews keeps no preview address, and one with no
                            // category matches no category; the rest of the parse goes on.
                            if (themePreviewList != null && !themePreviewList.isEmpty()) themeData.previewUrl = (String) themePreviewList.get(0);
                            categoryNameList.clear();
                            JSONArray categoryArray = obj.optJSONArray("category_name");
                            // The null check sits in the loop condition, so a missing
                            // category_name adds nothing and the theme gets no category.
                            for (int k = 0; categoryArray != null && k < categoryArray.length(); k++) {
                                String categoryItem = categoryArray.getString(k);
                                categoryNameList.add(categoryItem);
                            }
                            // Only the first category decides which category screen lists the
                            // theme.
                            if (categoryNameList != null && !categoryNameList.isEmpty()) themeData.category = (String) categoryNameList.get(0);
                            themeData.newHotTag = obj.optInt("new_hot_tag");
                            String zipUrl = obj.optString("zip_url");
                            zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            themeData.zipUrl = zipUrl;
                            themeData.isOnline = true;
                            themeData.packageName = "com.welrovan.theme." + themeData.themeName;
                            final String packageName = themeData.packageName;
                            // substring(19) removes the 19-character "com.welrovan.theme." prefix,
                            // so the path is the theme folder plus the theme name.
                            final String fullPath = themeData.themePath + packageName.substring(19);
                            final File file = new File(fullPath);
                            // Themes whose folder already exists are left out of this online list;
                            // only the remaining ones get a position and join the candidates.
                            if (!file.exists()) {
                                themeData.position = themeIndex++;
                                tempThemeList.add(themeData);
                            }
                        }
                    }
                }
                // getJSONArray throws when "themes" is missing, which sends the parse to the catch
                // below with themeList still empty.
                JSONArray jsonArray = jObjConfig.getJSONArray("themes");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // This loop repeats the layered parse field for field, with one extra filter:
                    // a missing theme_version counts as 1 and is kept, while a version of 3 or
                    // more skips the entry without using a position.
                    ThemeData themeData = new ThemeData();
                    ArrayList categoryNameList = themeData.categoryNames;
                    ArrayList themePreviewList = themeData.previewUrls;
                    // only theme versions up to 2 are supported
                    if (obj.optInt("theme_version", 1) > 2) {
                    } else {
                        themeData.themeName = obj.optString("theme_name");
                        themeData.themePath = SizeSpecUtils.themeDir;
                        themeData.zipSize = obj.optDouble("zip_size");
                        themeData.themeId = obj.optInt("theme_id");
                        themeData.likeNum = obj.optInt("theme_like");
                        themeData.isPrime = obj.optInt("prime_tag") == 1;
                        if ("launcher.mi.launcher.v2".equals(getPackageName())) themeData.isPrime = true;
                        themePreviewList.clear();
                        JSONArray themePreviewJsonArray = obj.optJSONArray("theme_preview");
                        if (null != themePreviewJsonArray) {
                            for (int j = 0; j < themePreviewJsonArray.length(); j++) {
                                String previewUrl = themePreviewJsonArray.getString(j);
                                previewUrl = Uri.encode(previewUrl, "-![.:/,%?&=]");
                                if (previewUrl.contains("ZZZ_winner_")) {
                                    if ("com.winner.launcher".equals(getPackageName())) {
                                        String realUrl = previewUrl.replace("ZZZ_winner_", "");
                                        String realUrl2 = Pattern.compile("\\?.*").matcher(realUrl).replaceAll("");
                                        for (int index = 0; index < themePreviewList.size(); index++) {
                                            if (TextUtils.equals((String) themePreviewList.get(index), realUrl2)) {
                                                themePreviewList.set(index, previewUrl);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    themePreviewList.add(previewUrl);
                                }
                            }
                        }
                        if (themePreviewList != null && !themePreviewList.isEmpty()) themeData.previewUrl = (String) themePreviewList.get(0);
                        categoryNameList.clear();
                        JSONArray categoryArray = obj.optJSONArray("category_name");
                        for (int k = 0; categoryArray != null && k < categoryArray.length(); k++) {
                            String categoryItem = categoryArray.getString(k);
                            categoryNameList.add(categoryItem);
                        }
                        if (categoryNameList != null && !categoryNameList.isEmpty()) themeData.category = (String) categoryNameList.get(0);
                        themeData.newHotTag = obj.optInt("new_hot_tag");
                        String zipUrl = obj.optString("zip_url");
                        zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                        themeData.zipUrl = zipUrl;
                        themeData.isOnline = true;
                        themeData.packageName = "com.welrovan.theme." + themeData.themeName;
                        final String packageName = themeData.packageName;
                        final String fullPath = themeData.themePath + packageName.substring(19);

                        final File file = new File(fullPath);

                        if (!file.exists()) {
                            themeData.position = themeIndex++;
                            tempThemeList.add(themeData);
                        }
                    }
                }

                Iterator iterator = tempThemeList.iterator();
                while (iterator.hasNext()) {
                    ThemeData themeData = (ThemeData) iterator.next();

                    // The requested category is trimmed and compared ignoring case, so " Nature "
                    // matches "nature"; themes with no category never match.
                    if (themeData.category != null && themeData.category.equalsIgnoreCase(category.trim())) {
                        themeList.add(themeData);
                    }
                }
                // nextInt(4) yields 0 to 3, so about one visit in four shows the matching themes
                // shuffled rather than in config order.
                int randCode = new Random().nextInt(4);

                boolean flag = randCode == 0;
                if (flag) {
                    Collections.shuffle(themeList);
                }
            } catch (Exception e) {
                // Parse errors are only logged; the grid shows whatever themeList holds at that
                // moment.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (themeList != null) {
            themeList.clear();
        }
        if (adapter != null) {
            adapter.release();
        }
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(themeReceiver);
    }

    @Override
    public final void initToolbar$3() {
        super.initToolbar$3();
        // The title is the category string exactly as received, and it is only set when a toolbar
        // exists.
        if (getMToolbar() != null) getMToolbar().setTitle(category);
    }

    @Override
    public final int getToolbarBackgroundColor() {
        return 0;
    }
}
