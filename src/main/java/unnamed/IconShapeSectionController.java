/*
 * Builds the icon shape picker section. It inflates the view, optionally sets up an icon stroke
 * control, fills a shape catalog chosen by a resource display mode, restores the saved selection
 * from preferences, and wires a paged grid with one indicator dot per page. Stroke settings are
 * read from preferences JSON into strokeOption and strokeMode. saveStrokeOption writes them back
 * as JSON through a content provider update. createSectionView must run first, because
 * saveStrokeOption reads strokeRecycler, which is assigned there. The stroke adapter, the pager
 * adapter and the switch listener each receive this controller.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.shape.IconShapeSectionView;
import com.android.wallpaper.picker.SectionView;
import com.google.gson.Gson;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class IconShapeSectionController implements SectionController {
    public IconShapeSectionView sectionView;
    public final IconShapeSettings settings;
    public View strokeContainer;
    public final SectionCallbacks callbacks;
    public TextView titleView;
    public RecyclerView strokeRecycler;
    public SwitchCompat strokeAutoFitSwitch;
    public ViewPager2 iconStylePager;
    public PreviewPagerAdapter pagerAdapter;
    /**
     * Catalog of selectable shapes in display order. Index 0 is the "none" option in every display
     * mode, and the title count relies on that.
     */
    public final ArrayList shapeOptions = new ArrayList();
    /**
     * Grid rows per pager page. It is overwritten from resources in createSectionView and
     * multiplied by gridColumns to get the options per page.
     */
    public int displayRows = 2;
    public final int gridColumns = 4;
    /**
     * Options restored from saved preferences. Their order follows shapeOptions, not the stored
     * string.
     */
    public final ArrayList selectedShapes = new ArrayList();
    /**
     * Upper bound shown in the title. A value of 1 switches the title to the plain "Icon shape"
     * text.
     */
    public int maxShapeCount = 4;
    public boolean showStroke = false;
    public IconStrokeOption strokeOption = new IconStrokeOption();
    /**
     * Code derived from the saved stroke option: 0 means no stroke shape, 4 means a color outside
     * the matched values, and 1 to 3 depend on the package mapping in createSectionView.
     */
    public int strokeMode = 0;

    public IconShapeSectionController(IconShapeSettings iconShapeSettings, SectionCallbacks sectionCallbacks) {
        this.settings = iconShapeSettings;
        this.callbacks = sectionCallbacks;
    }

    /**
     * Persists the current strokeOption. Precondition: strokeRecycler must already be assigned,
     * which only happens in createSectionView when showStroke is true. Otherwise the context
     * lookup throws NullPointerException.
     */
    public static void saveStrokeOption(IconShapeSectionController iconShapeSectionController) {
        StrokeSettingsStore strokeSettingsStore = StrokeSettingsStore.getInstance(iconShapeSectionController.strokeRecycler.getContext());
        IconStrokeOption iconStrokeOption = iconShapeSectionController.strokeOption;
        StrokeSaveCallback successCallback = new StrokeSaveCallback(iconShapeSectionController, 1);
        TypedHolder typedHolder = strokeSettingsStore.holder;
        // The whole option is serialized with Gson and sent as the single "name" column value.
        String json = new Gson().toJson(iconStrokeOption);
        // Preview mode picks the preview key instead of the persistent key. createSectionView sets
        // it to true on the store it obtains.
        boolean z = strokeSettingsStore.previewMode;
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", json);
        // ContentResolver.update returns the number of rows changed. The success callback fires
        // only when exactly one row was updated; any other count is silently ignored.
        if (((Context) typedHolder.first).getContentResolver().update(((GridControlProvider) typedHolder.second).buildUri(z ? "icon_stroke_name_preview" : "icon_stroke_name"), contentValues, null, null) == 1) {
            successCallback.onSuccess();
        }
    }

    @Override // unnamed.SectionController
    public final SectionView createSectionView(Context context) {
        // Read first because the title logic just below depends on it.
        this.maxShapeCount = context.getResources().getInteger(R.integer.icon_shape_max_count);
        IconShapeSectionView iconShapeSectionView = (IconShapeSectionView) LayoutInflater.from(context).inflate(R.layout.icon_shape_section_view, (ViewGroup) null);
        this.sectionView = iconShapeSectionView;
        this.strokeContainer = iconShapeSectionView.findViewById(R.id.stroke_container);
        this.strokeAutoFitSwitch = (SwitchCompat) this.sectionView.findViewById(R.id.stroke_enable_auto_fit);
        this.showStroke = context.getResources().getBoolean(R.bool.show_icon_stroke);
        this.titleView = (TextView) this.sectionView.findViewById(R.id.icon_shape_title);
        ArrayList arrayList = this.selectedShapes;
        if (this.titleView != null) {
            // This first title pass uses the selection as it stands before preferences are read.
            // It is redone after restoring the selection further down.
            if (this.maxShapeCount == 1) {
                this.titleView.setText("Icon shape");
            } else {
                this.titleView.setText(context.getResources().getString(R.string.icon_shape_section_title, Integer.valueOf(arrayList.size()), Integer.valueOf(this.maxShapeCount)));
            }
        }
        if (this.showStroke) {
            // 0 and 8 are View.VISIBLE and View.GONE. With auto-fit enabled, the switch replaces
            // the plain stroke title.
            this.strokeContainer.setVisibility(0);
            TextView textView = (TextView) this.sectionView.findViewById(R.id.stroke_title);
            if (context.getResources().getBoolean(R.bool.icon_stroke_enable_auto_fit)) {
                textView.setVisibility(8);
                this.strokeAutoFitSwitch.setVisibility(0);
            } else {
                textView.setVisibility(0);
                this.strokeAutoFitSwitch.setVisibility(8);
            }
            // The stroke config is JSON kept in the package-private preferences file named after
            // the package plus ".prefs". If the key is absent, a resource string supplies the
            // default.
            String string = context.getSharedPreferences(context.getPackageName() + ".prefs", 0).getString("theme_icon_stroke", context.getString(R.string.icon_shape_stroke_cfg_def));
            StrokeSettingsStore strokeSettingsStore = StrokeSettingsStore.getInstance(context);
            // Setting preview mode here makes later saveStrokeOption calls write the preview key
            // rather than the persistent one.
            strokeSettingsStore.previewMode = true;
            new UpdateRunnable(strokeSettingsStore, 13).run();
            if (!TextUtils.isEmpty(string)) {
                try {
                    this.strokeOption = (IconStrokeOption) new Gson().fromJson(string, IconStrokeOption.class);
                    // The mapping from option to strokeMode differs for one specific package name.
                    // For example, with strokeShape true, autoFitColor false and strokeColor -1,
                    // strokeMode is 3 for that package and 2 for any other.
                    boolean equals = context.getPackageName().equals("com.newdroid.launcher");
                    IconStrokeOption iconStrokeOption = this.strokeOption;
                    if (equals) {
                        if (iconStrokeOption.strokeShape) {
                            if (iconStrokeOption.autoFitColor) {
                                this.strokeMode = 1;
                            } else {
                                int i = iconStrokeOption.strokeColor;
                                if (i == -1996488705) {
                                    this.strokeMode = 2;
                                } else if (i == -1) {
                                    this.strokeMode = 3;
                                } else {
                                    this.strokeMode = 4;
                                }
                            }
                        } else {
                            this.strokeMode = 0;
                        }
                    } else if (iconStrokeOption.strokeShape) {
                        if (iconStrokeOption.autoFitColor) {
                            this.strokeMode = 3;
                        } else {
                            int i2 = iconStrokeOption.strokeColor;
                            if (i2 == -1996488705) {
                                this.strokeMode = 1;
                            } else if (i2 == -1) {
                                this.strokeMode = 2;
                            } else {
                                this.strokeMode = 4;
                            }
                        }
                    } else {
                        this.strokeMode = 0;
                    }
                } catch (Exception e) {
                    // an unreadable saved stroke config is ignored
                }
            }
            // Assigned before the branch so that saveStrokeOption can read its context even in
            // auto-fit mode, where the list is hidden.
            this.strokeRecycler = (RecyclerView) this.sectionView.findViewById(R.id.stroke_rv);
            if (context.getResources().getBoolean(R.bool.icon_stroke_enable_auto_fit)) {
                // In auto-fit mode a single switch stands in for the grid. Its checked state
                // mirrors strokeShape, and its listener receives this controller.
                this.strokeOption.autoFitColorOption = true;
                this.strokeRecycler.setVisibility(8);
                this.strokeAutoFitSwitch.setChecked(this.strokeOption.strokeShape);
                this.strokeAutoFitSwitch.setOnCheckedChangeListener(new AutoFitCheckListener(this, 0));
            } else {
                this.strokeOption.autoFitColorOption = false;
                RecyclerView recyclerView = (RecyclerView) this.sectionView.findViewById(R.id.stroke_rv);
                this.strokeRecycler = recyclerView;
                // Stroke choices are laid out in a grid of gridColumns (4) columns, backed by an
                // adapter that holds this controller.
                this.strokeRecycler.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), this.gridColumns));
                StrokeOptionAdapter strokeOptionAdapter = new StrokeOptionAdapter(this, this.strokeRecycler.getContext());
                this.strokeRecycler.setAdapter(strokeOptionAdapter);
            }
        }
        this.displayRows = context.getResources().getInteger(R.integer.color_shape_display_rows);
        // Display mode 1, 2 or 3 picks the catalog. Mode 1 yields 32 options, mode 2 yields 28,
        // mode 3 yields 21, and any other value keeps only the seven base options added next.
        int integer = context.getResources().getInteger(R.integer.icon_shape_display_mode);
        Resources resources = context.getResources();
        ArrayList arrayList2 = this.shapeOptions;
        // The "none" option goes first so that index 0 means no shape.
        arrayList2.add(new IconShapeOption("Default", R.drawable.ic_color_none_empty, "none"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_squircle), R.drawable.icon_shape_edit_shape_square_round, "squircle"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_rounded_square), R.drawable.icon_shape_edit_shape_round_square, "round_square"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_square_small_corners), R.drawable.icon_shape_edit_square_small_round, "square_small_corner"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round), R.drawable.icon_shape_edit_shape_circle, "circle"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_heart), R.drawable.icon_shape_edit_shape_heart, "heart"));
        arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_teardrop), R.drawable.icon_shape_edit_shape_teardrop, "teardrop"));
        if (1 == integer) {
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_hexagon), R.drawable.icon_shape_edit_shape_hexagon, "hexagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_4), R.drawable.icon_shape_edit_shape_4, "shape4"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_amber), R.drawable.icon_shape_edit_shape_amber, "amber"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_stamp), R.drawable.icon_shape_edit_shape_stamp, "stamp"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_octagon), R.drawable.icon_shape_edit_shape_octagon, "octagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_lemon), R.drawable.icon_shape_edit_shape_lemon, "lemon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_hive), R.drawable.icon_shape_edit_shape_hive, "hive"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round_pentagon), R.drawable.icon_shape_edit_shape_round_pentagon, "round_pentagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round_rectangle), R.drawable.icon_shape_edit_shape_round_rectangle, "round_rectangle"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_square), R.drawable.icon_shape_edit_shape_square, "square"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_star), R.drawable.icon_shape_edit_shape_star, "star"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_1), R.drawable.icon_shape_edit_shape_1, "shape1"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_2), R.drawable.icon_shape_edit_shape_2, "shape2"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_3), R.drawable.icon_shape_edit_shape_3, "shape3"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_5), R.drawable.icon_shape_edit_shape_5, "shape5"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_6), R.drawable.icon_shape_edit_shape_6, "shape6"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_7), R.drawable.icon_shape_edit_shape_7, "shape7"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_8), R.drawable.icon_shape_edit_shape_8, "shape8"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_9), R.drawable.icon_shape_edit_shape_9, "shape9"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_10), R.drawable.icon_shape_edit_shape_10, "shape10"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_11), R.drawable.icon_shape_edit_shape_11, "shape11"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_12), R.drawable.icon_shape_edit_shape_12, "shape12"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_13), R.drawable.icon_shape_edit_shape_13, "shape13"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_14), R.drawable.icon_shape_edit_shape_14, "shape14"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_15), R.drawable.icon_shape_edit_shape_15, "shape15"));
        } else if (2 == integer) {
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_butterfly), R.drawable.icon_shape_edit_shape_butterfly, "butterfly"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_cloud), R.drawable.icon_shape_edit_shape_cloud, "cloud"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_fire), R.drawable.icon_shape_edit_shape_fire, "fire"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_fried_egg), R.drawable.icon_shape_edit_shape_fried_egg, "fried_egg"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_milk), R.drawable.icon_shape_edit_shape_milk, "milk"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_mango), R.drawable.icon_shape_edit_shape_mango, "mango"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_sugar), R.drawable.icon_shape_edit_shape_sugar, "sugar"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_toast), R.drawable.icon_shape_edit_shape_toast, "toast"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_octagon), R.drawable.icon_shape_edit_shape_octagon, "octagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_lemon), R.drawable.icon_shape_edit_shape_lemon, "lemon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_hive), R.drawable.icon_shape_edit_shape_hive, "hive"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round_rectangle), R.drawable.icon_shape_edit_shape_round_rectangle, "round_rectangle"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round_pentagon), R.drawable.icon_shape_edit_shape_round_pentagon, "round_pentagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_2), R.drawable.icon_shape_edit_shape_2, "shape2"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_square), R.drawable.icon_shape_edit_shape_square, "square"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_3), R.drawable.icon_shape_edit_shape_3, "shape3"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_6), R.drawable.icon_shape_edit_shape_6, "shape6"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_5), R.drawable.icon_shape_edit_shape_5, "shape5"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_8), R.drawable.icon_shape_edit_shape_8, "shape8"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_9), R.drawable.icon_shape_edit_shape_9, "shape9"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_7), R.drawable.icon_shape_edit_shape_7, "shape7"));
        } else if (3 == integer) {
            // Mode 3 discards the base list and rebuilds it in its own order, still starting with
            // "none".
            arrayList2.clear();
            arrayList2.add(new IconShapeOption("Default", R.drawable.ic_color_none_empty, "none"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_squircle), R.drawable.icon_shape_edit_shape_square_round, "squircle"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_rounded_square), R.drawable.icon_shape_edit_shape_round_square, "round_square"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_square_small_corners), R.drawable.icon_shape_edit_square_small_round, "square_small_corner"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round), R.drawable.icon_shape_edit_shape_circle, "circle"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_square), R.drawable.icon_shape_edit_shape_square, "square"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_teardrop), R.drawable.icon_shape_edit_shape_teardrop, "teardrop"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_hexagon), R.drawable.icon_shape_edit_shape_hexagon, "hexagon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_4), R.drawable.icon_shape_edit_shape_4, "shape4"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_stamp), R.drawable.icon_shape_edit_shape_stamp, "stamp"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_lemon), R.drawable.icon_shape_edit_shape_lemon, "lemon"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_hive), R.drawable.icon_shape_edit_shape_hive, "hive"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_round_rectangle), R.drawable.icon_shape_edit_shape_round_rectangle, "round_rectangle"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_heart), R.drawable.icon_shape_edit_shape_heart, "heart"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_star), R.drawable.icon_shape_edit_shape_star, "star"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_3), R.drawable.icon_shape_edit_shape_3, "shape3"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_5), R.drawable.icon_shape_edit_shape_5, "shape5"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_7), R.drawable.icon_shape_edit_shape_7, "shape7"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_8), R.drawable.icon_shape_edit_shape_8, "shape8"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_12), R.drawable.icon_shape_edit_shape_12, "shape12"));
            arrayList2.add(new IconShapeOption(resources.getString(R.string.icon_shape_15), R.drawable.icon_shape_edit_shape_15, "shape15"));
        }
        ViewPager2 viewPager2 = (ViewPager2) this.sectionView.findViewById(R.id.icon_style_rv);
        this.iconStylePager = viewPager2;
        IconShapeSettings iconShapeSettings = this.settings;
        // The settings object is enabled before its task runs.
        iconShapeSettings.enabled = true;
        new SwitchTask(iconShapeSettings, 17).run();
        // The saved selection is the keys joined by commas. Each option whose key is one of them is
        // selected, so "square" does not match inside "round_square". The order comes from the
        // options list, not from the stored string.
        String string2 = LoadState.getPrefs(context).getString("theme_icon_shape", "");
        if (!TextUtils.isEmpty(string2)) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                IconShapeOption iconShapeOption = (IconShapeOption) it.next();
                if (Arrays.asList(string2.split(",")).contains(iconShapeOption.shapeString)) {
                    arrayList.add(iconShapeOption);
                }
            }
        } else {
            // Fallback source of the selection. String.contains matches substrings here, so a
            // stored "round_square" also selects "square", unlike the split-based match above.
            String string3 = LoadState.getPrefs(context).getString("internal_icon_shape_group", "");
            if (!TextUtils.isEmpty(string3)) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    IconShapeOption iconShapeOption2 = (IconShapeOption) it2.next();
                    if (string3.contains(iconShapeOption2.shapeString)) {
                        arrayList.add(iconShapeOption2);
                    }
                }
            }
        }
        if (this.titleView != null) {
            if (this.maxShapeCount == 1) {
                this.titleView.setText("Icon shape");
            } else {
                // A selection holding only the "none" option counts as 0. For example, [none]
                // shows 0 of maxShapeCount, while [squircle, circle] shows 2.
                int size = (arrayList.size() == 1 && arrayList.get(0) == arrayList2.get(0)) ? 0 : arrayList.size();
                TextView textView2 = this.titleView;
                textView2.setText(textView2.getContext().getString(R.string.icon_shape_section_title, Integer.valueOf(size), Integer.valueOf(this.maxShapeCount)));
            }
        }
        // The pager adapter receives this controller, so it can reach shapeOptions and
        // selectedShapes.
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(this, context, 1);
        this.pagerAdapter = previewPagerAdapter;
        this.iconStylePager.setAdapter(previewPagerAdapter);
        // Page count is the ceiling of options divided by options per page. For example, 28
        // options with 2 rows of 4 gives 28/8 = 3 with remainder 4, so 4 pages. displayRows must
        // be positive, or the division throws ArithmeticException.
        int size2 = arrayList2.size();
        int i3 = this.gridColumns * this.displayRows;
        int i4 = size2 / i3;
        if (arrayList2.size() % i3 > 0) {
            i4++;
        }
        LinearLayout linearLayout = (LinearLayout) this.sectionView.findViewById(R.id.indicator);
        int dimension = (int) context.getResources().getDimension(R.dimen.preview_indicator_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.preview_indicator_height);
        // One indicator dot is added per page, sized from dimension resources and tinted with
        // colorPrimary.
        for (int i5 = 0; i5 < i4; i5++) {
            ImageView imageView = new ImageView(context);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(dimension, dimension2));
            imageView.setImageResource(R.drawable.major_a_b);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }
        // The page-change callback gets the indicator row so it can react to page changes.
        this.iconStylePager.registerOnPageChangeCallback(new PageIndicatorListener(linearLayout, 3));
        return this.sectionView;
    }

    /**
     * The lifecycle and state hooks do no work. Selection and stroke state are re-read from
     * preferences on each createSectionView call.
     */
    @Override // unnamed.SectionController
    public final void onPause() {
    }

    @Override // unnamed.SectionController
    public final void onResume() {
    }

    @Override // unnamed.SectionController
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override // unnamed.SectionController
    public final void release() {
    }
}
