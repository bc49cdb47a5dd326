/*
 * Builds the colour section's view, a five-column grid of round swatches. The offered options come
 * from one of four sources, chosen by resource flags. When nothing is selected yet, the first
 * offered option becomes the default choice. Taps go through OptionClickAction, which works on the
 * shared selectedOptions list. applyOptions sends a copy of the options to a single shared
 * ColorConfigUpdater on its executor. Static lastSelected and pendingOption are shared across all
 * instances.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.ApplyCallback;
import unnamed.ColorApplyTask;
import unnamed.ColorConfigUpdater;
import unnamed.OptionClickAction;
import unnamed.OptionHost;
import unnamed.OptionList;
import unnamed.SectionController;
import unnamed.SettingState;
import unnamed.ThemeSettingsViewModel;
import unnamed.WallpaperColorViewModel;

/**
 * The icon colour section: colour options (bundled presets, custom or grouped sets, or ones taken
 * from the wallpaper), of which up to the section's limit are chosen. Each choice is previewed on
 * the launcher through the colour updater; the host applies the choice for good.
 */
public final class ColorSectionController implements SectionController, OptionHost {
    /** The option clicked last, shared by every colour section. */
    public static ColorOption lastSelected;
    /** An option waiting to be applied; a failed apply drops it. */
    public static Object pendingOption;

    public final FragmentActivity activity;
    public final Context context;
    public final WallpaperColorViewModel colorViewModel;
    public final ThemeSettingsViewModel settingsViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ColorOptionsProvider optionsProvider;
    /**
     * Null until the first applyOptions call, which points it at the shared updater instance.
     */
    public ColorConfigUpdater updater;
    /** Every option the section offers, as loaded last. */
    public ArrayList<ColorOption> offeredOptions = new ArrayList<>();
    /** The chosen options (what a tap changes and the preview shows). */
    public final ArrayList selectedOptions = new ArrayList();
    /** The same list as selectedOptions: the choice the host applies for good (DrawerHost.applyPendingChanges). */
    public ArrayList<ColorOption> colorOptions = selectedOptions;
    /**
     * Maps each tag to the options carrying it, in load order. Only loadGroupedColorOptions fills
     * it.
     */
    public final HashMap optionsByTag = new HashMap();
    /**
     * Starts as a fresh preset option; nothing in this class replaces it.
     */
    public ColorPresetOption presetOption = new ColorPresetOption();
    /**
     * Set to true by loadGroupedColorOptions; no other load method here changes it.
     */
    public boolean groupByTag;
    /** With grouping by tag: the tab titles, in first-seen order, and their indices. */
    public final ArrayList tabTitles = new ArrayList();
    public final ArrayList tabIndices = new ArrayList();
    /**
     * The three groups read, in this order, by showLoadedOptions, with buildSelection taking them
     * as arguments.
     */
    public ArrayList seedOptions = new ArrayList();
    public ArrayList bundleOptions = new ArrayList();
    public ArrayList customOptions = new ArrayList();
    public boolean optionsLoaded;
    /**
     * Set to the first offered option whenever a default selection is made.
     */
    public ColorOption defaultOption;
    /**
     * Derived once from the icon_color_max_count resource at construction.
     */
    public boolean singleSelect;
    /**
     * The option list that showLoadedOptions submits to; it is set in createSectionView.
     */
    public OptionList activeList;
    /** Every option list the section shows, and the colour picked last. */
    public final HashSet<OptionList> holders = new HashSet<>();
    public int color;
    public View sectionView;
    public View containerView;
    public RecyclerView optionsView;
    public TextView titleView;
    /**
     * Home and lock wallpaper colours, stored by applyWallpaperColors.
     */
    public WallpaperColorWrap wallpaperColors;
    public WallpaperColorWrap secondaryWallpaperColors;
    public final SettingState applied = new SettingState();

    /**
     * The activity serves as both the activity and the context. The options provider is given the
     * application context.
     */
    public ColorSectionController(FragmentActivity activity, WallpaperColorViewModel colorViewModel, ThemeSettingsViewModel settingsViewModel, LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        this.activity = activity;
        this.context = activity;
        this.colorViewModel = colorViewModel;
        this.settingsViewModel = settingsViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.optionsProvider = new ColorOptionsProvider(activity.getApplicationContext(), activity.getPackageName());
        // A maximum count of 1 (or less) makes the section single-select, while a count of 3
        // allows several choices.
        this.singleSelect = activity.getResources().getInteger(R.integer.icon_color_max_count) <= 1;
    }

    /**
     * Inflates the section and gives it a five-column grid with one option list and adapter. That
     * list is registered in holders and made active. The first true flag picks the source, checked
     * in order: adaptive, grouped, custom, then preset.
     */
    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.color_section_view, null);
        sectionView = view;
        containerView = view;
        titleView = view.findViewById(R.id.color_section_title);
        optionsView = view.findViewById(R.id.color_options_rv);
        optionsView.setLayoutManager(new GridLayoutManager(context, 5));
        OptionList list = new OptionList();
        list.listAdapter = new OptionsAdapter(list);
        optionsView.setAdapter(list.listAdapter);
        holders.add(list);
        activeList = list;
        if (context.getResources().getBoolean(R.bool.color_section_wallpaper_adaptive)) {
            // Uses the home wallpaper colours current at this moment. A null value leaves no
            // options.
            loadAdaptiveColorOptions((WallpaperColorWrap) colorViewModel.homeColors.getValue());
        } else if (context.getResources().getBoolean(R.bool.color_section_customize_group)) {
            loadGroupedColorOptions();
        } else if (context.getResources().getBoolean(R.bool.load_custom_color)) {
            loadCustomColorOptions();
        } else {
            loadPresetColorOptions();
        }
        // Shows whatever the chosen loader left in offeredOptions.
        list.submit(offeredOptions);
        // Picks the first option only when nothing is selected yet, so an existing selection
        // survives a new section view.
        if (!offeredOptions.isEmpty() && selectedOptions.isEmpty()) {
            defaultOption = offeredOptions.get(0);
            selectedOptions.add(defaultOption);
        }
        return view;
    }

    /** Options from the wallpaper's colours, one per colour it has. */
    public void loadAdaptiveColorOptions(WallpaperColorWrap colors) {
        // The list is replaced before the null check, so null colours leave the section with no
        // options.
        offeredOptions = new ArrayList<>();
        if (colors == null) {
            return;
        }
        // Takes primary, secondary, then tertiary and skips zero values. Colours of (c1, c2, 0)
        // therefore give two options.
        for (int color : new int[]{colors.primaryColor, colors.secondaryColor, colors.tertiaryColor}) {
            if (color != 0) {
                JsonArray values = new JsonArray();
                values.add(color);
                JsonObject info = new JsonObject();
                // Each generated option has a single foreground slot of type color_seed holding
                // exactly one colour.
                info.addProperty("type", "color_seed");
                info.add("colors", values);
                JsonArray foreground = new JsonArray();
                foreground.add(info);
                JsonObject option = new JsonObject();
                // All wallpaper options share the tag wallpaper.
                option.addProperty("tag", "wallpaper");
                option.add("foregroundColors", foreground);
                offeredOptions.add(new Gson().fromJson(option, ColorCustomOption.class));
            }
        }
    }

    /** The grouped sets, filed by their tags. */
    public void loadGroupedColorOptions() {
        // Loads icon_colors/grouped.json and switches grouping on.
        offeredOptions = new ArrayList<>(optionsProvider.load("grouped"));
        groupByTag = true;
        // Cleared first so a reload does not append to the old groups.
        optionsByTag.clear();
        for (ColorOption option : offeredOptions) {
            // The cast holds because the provider only returns ColorCustomOption objects. An
            // option without a tag is filed under the null key, which HashMap allows.
            String tag = ((ColorCustomOption) option).getTag();
            List tagged = (List) optionsByTag.get(tag);
            if (tagged == null) {
                tagged = new ArrayList();
                optionsByTag.put(tag, tagged);
            }
            tagged.add(option);
        }
    }

    public void loadPresetColorOptions() {
        // Loads icon_colors/preset.json.
        offeredOptions = new ArrayList<>(optionsProvider.load("preset"));
    }

    public void loadCustomColorOptions() {
        // Loads icon_colors/custom.json.
        offeredOptions = new ArrayList<>(optionsProvider.load("custom"));
    }

    /**
     * The selection after the options were (re)loaded into their groups: on a reload the option
     * clicked last if it is still offered, else the first option of the first non-empty group,
     * which becomes the default.
     */
    public List buildSelection(List seed, List bundle, List custom, boolean wasLoaded) {
        ArrayList offered = new ArrayList();
        offered.addAll(seed);
        offered.addAll(bundle);
        offered.addAll(custom);
        ArrayList selection = new ArrayList();
        if (wasLoaded && lastSelected != null && offered.contains(lastSelected)) {
            selection.add(lastSelected);
        }
        if (selection.isEmpty() && !offered.isEmpty()) {
            defaultOption = (ColorOption) offered.get(0);
            selection.add(defaultOption);
        }
        return selection;
    }

    /**
     * Shows the options loaded last (seed, bundle, then custom) with the selection built for them;
     * posted to the section's view once they are grouped (DispatchRunnable kind 6).
     */
    public void showLoadedOptions() {
        ArrayList offered = new ArrayList();
        offered.addAll(seedOptions);
        offered.addAll(bundleOptions);
        offered.addAll(customOptions);
        if (activeList != null) {
            activeList.submit(offered);
        }
    }

    /** Keeps the home and lock wallpaper colours the options were loaded for. */
    public void applyWallpaperColors(WallpaperColorWrap colors, WallpaperColorWrap secondaryColors) {
        wallpaperColors = colors;
        secondaryWallpaperColors = secondaryColors;
    }

    /** Previews the options on the launcher, off the main thread; the callback hears the end. */
    public void applyOptions(List options, ApplyCallback callback) {
        if (updater == null) {
            if (ColorConfigUpdater.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ColorConfigUpdater.instance = new ColorConfigUpdater(applicationContext, optionsProvider, applicationContext.getContentResolver());
            }
            updater = ColorConfigUpdater.instance;
        }
        updater.previewMode = true;
        // Queues a copy of options, so later changes to the caller's list do not reach the running
        // task.
        ColorConfigUpdater.executor.submit(new ColorApplyTask(updater, 1, new ArrayList(options), callback));
    }

    /** A round swatch per option in its first foreground colour; chosen ones are framed. */
    final class OptionsAdapter extends RecyclerView.Adapter {
        final OptionList list;

        OptionsAdapter(OptionList list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated without attaching, because the RecyclerView adds it itself.
            View swatch = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_option_item, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(swatch) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ColorOption option = (ColorOption) list.items.get(position);
            View swatch = holder.itemView.findViewById(R.id.color_option_swatch);
            // Falls back to grey when the option is not a custom option, has no foreground slot,
            // or its first slot has no colours.
            int color = Color.GRAY;
            if (option instanceof ColorCustomOption && !((ColorCustomOption) option).getForegroundColors().isEmpty()) {
                int[] colors = ((ColorCustomOption) option).getForegroundColors().get(0).getColors();
                if (colors.length > 0) {
                    color = colors[0];
                }
            }
            // mutate() gives this swatch its own drawable state, so the tint does not spread to
            // other swatches sharing the background.
            swatch.getBackground().mutate().setTint(color);
            holder.itemView.setActivated(selectedOptions.contains(option));
            // Each click creates a new OptionClickAction for this section and list, passing 0, and
            // hands it the bound option.
            holder.itemView.setOnClickListener(v -> new OptionClickAction(ColorSectionController.this, list, 0).onOptionClick(option));
        }
    }
}
