/*
 * Lists theme category names from the cached config. update rebuilds categories on the calling
 * thread, reading "layer_themes" then "themes". It takes each theme's first category name and
 * skips blanks, Latest and repeats. The adapter shares that list, so notifying it is enough to
 * show the change.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The "Categories" tab page: the first categories of the themes in the cached server config
 * (Latest left out); a tap opens ThemeEachCategoryActivity with the category.
 */
public class ThemeCategoryView extends TabView {
    public final ArrayList<String> categories = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    public ThemeCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreate() {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, categories);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), ThemeEachCategoryActivity.class);
            // The category name travels under the "wallpaper_data" key.
            intent.putExtra("wallpaper_data", categories.get(position));
            getContext().startActivity(intent);
        });
        addView(list);
        // update runs after the adapter exists, so its notify reaches the list.
        update();
    }

    @Override
    public void update() {
        // Cleared before parsing, so a failure leaves only what was read before it.
        categories.clear();
        try {
            // A null config also throws here and is caught below.
            JSONObject config = new JSONObject(ThemeConfigService.loadConfig());
            for (String key : new String[]{"layer_themes", "themes"}) {
                JSONArray themes = config.optJSONArray(key);
                for (int i = 0; themes != null && i < themes.length(); i++) {
                    JSONArray names = themes.getJSONObject(i).optJSONArray("category_name");
                    // optString(0) gives "" for an empty array, so such a theme is skipped like
                    // one with no names.
                    String category = names == null ? "" : names.optString(0);
                    // The Latest and Lastest checks ignore case but the repeat check does not. For
                    // example, "Dark" and "dark" both appear in the list.
                    if (!category.isEmpty() && !category.equalsIgnoreCase("Latest")
                            && !category.equalsIgnoreCase("Lastest") && !categories.contains(category)) {
                        categories.add(category);
                    }
                }
            }
        } catch (Exception ignored) {
            // No config yet: the list stays empty until the next update.
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
