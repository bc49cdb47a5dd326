/*
 * Loads the themes of the cached config into a grid, filtered by tag. onCreate reads the four tag
 * lists from resources, sets up the adapter and the filter button, and registers a receiver for
 * download and uninstall broadcasts. It then runs loadThemeData and updateThemeState before
 * notifying the adapter, so the first rows shown are already marked as downloaded. loadThemeData
 * builds a new list separately and swaps it into themes under a lock on that list.
 * fillFilterLayout builds one row of tag choices and handles their selection.
 */
package com.welrovan.theme.store;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeEnvironment;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppEventReceiver;
import unnamed.ClickListener;
import unnamed.LikeAdapter;
import unnamed.SizeSpecUtils;
import unnamed.ThemeData;

/**
 * The themes of the cached server config in one grid with likes, narrowed by the tags chosen in
 * the filter popup (ClickListener kind 7): one tag each of style, shape, colour and life, which a
 * theme's "tag_category" must all hold. Downloads and uninstalls reload it (AppEventReceiver kind 2).
 * The Themes page's "New" entry opens it.
 */
public class NewThemeTabActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
    public static int currentTabIndex;
    public ViewGroup rootView;
    public LikeAdapter adapter;
    /**
     * The rows the adapter shows. loadThemeData replaces its contents while holding its lock.
     */
    public final ArrayList themes = new ArrayList();
    public final ArrayList styleList = new ArrayList();
    public final ArrayList shapeList = new ArrayList();
    public final ArrayList colorList = new ArrayList();
    public final ArrayList lifeList = new ArrayList();
    public String selectedStyle;
    public String selectedShape;
    public String selectedColor;
    public String selectedLife;
    /** The chosen tags' texts. */
    public final ArrayList selectedTags = new ArrayList();
    public AppEventReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached config is read from the app's files.
        ThemeEnvironment.init(this);
        setContentView(R.layout.new_theme_tab_activity);
        rootView = findViewById(R.id.new_theme_root);
        styleList.addAll(Arrays.asList(getResources().getStringArray(R.array.theme_filter_styles)));
        shapeList.addAll(Arrays.asList(getResources().getStringArray(R.array.theme_filter_shapes)));
        colorList.addAll(Arrays.asList(getResources().getStringArray(R.array.theme_filter_colors)));
        lifeList.addAll(Arrays.asList(getResources().getStringArray(R.array.theme_filter_lifes)));
        adapter = new LikeAdapter(this);
        GridView grid = findViewById(R.id.new_theme_grid);
        grid.setAdapter(adapter);
        findViewById(R.id.new_theme_filter).setOnClickListener(new ClickListener(this, 7));
        receiver = new AppEventReceiver(this, 2);
        IntentFilter filter = new IntentFilter(".action_theme_download_label");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        // Not exported, so only this app's broadcasts reach the receiver; onDestroy unregisters
        // it.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        loadThemeData();
        updateThemeState();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /** Reads the themes from the cached config, keeping those of version 2 at most that hold every chosen tag. */
    public final void loadThemeData() {
        // Built apart from themes so the shared list is locked only for the swap, not during
        // parsing.
        ArrayList loaded = new ArrayList();
        try {
            String config = ThemeConfigService.loadConfig();
            // A null config or a missing "themes" key leaves list null, and the loop below then
            // runs zero times.
            JSONArray list = config == null ? null : new JSONObject(config).optJSONArray("themes");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // Themes newer than version 2 are skipped, as in the Latest grid, the categories and Mine.
                if (item.optInt("theme_version", 1) > 2) {
                    continue;
                }
                List<String> tags = new ArrayList<>();
                JSONArray tagArray = item.optJSONArray("tag_category");
                for (int j = 0; tagArray != null && j < tagArray.length(); j++) {
                    tags.add(tagArray.getString(j));
                }
                // Every chosen tag must be present. With none chosen, containsAll is true and
                // every theme is kept. Example: chosen ["Dark", "Round"] keeps a theme tagged
                // ["Dark", "Round", "Free"] but drops one tagged ["Dark"].
                if (!tags.containsAll(selectedTags)) {
                    continue;
                }
                ThemeData theme = new ThemeData();
                theme.themeName = item.optString("theme_name");
                theme.themeId = item.optInt("theme_id");
                theme.likeNum = item.optInt("theme_like");
                // Only a prime_tag of exactly 1 marks a theme as prime; a missing tag reads as 0.
                theme.isPrime = item.optInt("prime_tag") == 1;
                theme.zipUrl = item.optString("zip_url");
                // optDouble returns NaN when the size is missing.
                theme.zipSize = item.optDouble("zip_size");
                // The shared theme folder; updateThemeState appends the theme name to it.
                theme.themePath = SizeSpecUtils.themeDir;
                theme.tags.addAll(tags);
                JSONArray previews = item.optJSONArray("theme_preview");
                for (int j = 0; previews != null && j < previews.length(); j++) {
                    // Uri.encode escapes every character outside the allowed set. The URL's
                    // separators stay as they are, while a space, for example, becomes %20. '%' is
                    // allowed, so an already escaped URL is not escaped twice.
                    theme.previewUrls.add(Uri.encode(previews.getString(j), "-![.:/,%?&=]"));
                }
                if (!theme.previewUrls.isEmpty()) {
                    // The first preview is the one shown.
                    theme.previewUrl = (String) theme.previewUrls.get(0);
                }
                loaded.add(theme);
            }
        } catch (Exception ignored) {
        }
        // Themes parsed before an error are still swapped in; the catch above drops only the
        // entries after it.
        synchronized (themes) {
            themes.clear();
            themes.addAll(loaded);
        }
    }

    /** Marks the themes already downloaded to the theme folder. */
    public final void updateThemeState() {
        for (Object item : themes) {
            ThemeData theme = (ThemeData) item;
            // A theme counts as downloaded when a file or folder named after it exists in its
            // theme folder.
            theme.isLocal = new File(theme.themePath + theme.themeName).exists();
        }
    }

    /** One tag view per entry of list; the one at index selected (as a string) starts selected, a tap selects only it. */
    public final void fillFilterLayout(List list, ViewGroup layout, String selected) {
        // Cleared first so that calling again for the same layout does not duplicate the tags.
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView tag = new TextView(this);
            tag.setText((String) list.get(i));
            // The padding is in pixels, not dp.
            tag.setPadding(24, 12, 24, 12);
            // selected holds an index as text: "2" starts the third tag selected, and null or a
            // non-number selects none.
            tag.setSelected(String.valueOf(i).equals(selected));
            tag.setBackgroundColor(tag.isSelected() ? getResources().getColor(R.color.theme_color_primary) : Color.TRANSPARENT);
            tag.setOnClickListener(v -> {
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View child = layout.getChildAt(j);
                    // Tapping a selected tag clears it; tapping another tag selects it and clears
                    // the rest. v.isSelected() still holds its old value whenever it is read,
                    // because v itself changes only when child == v.
                    child.setSelected(child == v && !v.isSelected());
                    child.setBackgroundColor(child.isSelected() ? getResources().getColor(R.color.theme_color_primary) : Color.TRANSPARENT);
                }
            });
            layout.addView(tag);
        }
    }
}
