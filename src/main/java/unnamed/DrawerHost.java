/*
 * Hosts a customization picker screen for wallpaper, icon and colour settings. onCreateView
 * inflates a collapsing-toolbar layout, picks which sections to build from resource flags, filters
 * and binds them, and sizes the header from the screen width. onDestroyView and
 * onSaveInstanceState write the scroll position and section state into a bundle that the next
 * onCreateView reads. applyOrConfirmWallpaper is the apply entry point: with a recommended
 * wallpaper selected it opens a set-wallpaper dialog, otherwise applyPendingChanges commits icon,
 * stroke, pack and colour choices at once through shared updaters. onActivityResult feeds a chosen
 * network wallpaper into the recommend section.
 */
package unnamed;

import com.torrovex.launcher.Utilities;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.oreo.R;
import com.lib.request.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class DrawerHost extends ToolbarFragment {

    /**
     * Its vertical scroll offset is stored under SCROLL_POSITION_Y both when the view is destroyed
     * and when instance state is saved.
     */
    public NestedScrollView scrollContainer;
    /**
     * Holds the sections of the current view only: it is emptied in onCreateView before new ones
     * are built and in onDestroyView after their state is saved, so no section outlives its view.
     */
    public final ArrayList sections = new ArrayList<>();
    public WallpaperSectionView wallpaperSectionView = null;
    public WallpaperRecommendSectionView recommandSectionView;
    public WallpaperRecommendSimpleSectionView simpleSectionView;
    /**
     * Bundle filled by onDestroyView and consumed once by the next onCreateView of this same
     * instance, which sets it back to null after taking it.
     */
    public Bundle savedState;
    /**
     * When true, onDestroyView does not copy the header's wallpaper colours into the static
     * WallpaperColorWrap.lastColors.
     */
    public boolean isRecreating;
    /**
     * These section fields are read by the result and apply methods below; each step that needs
     * one of them is skipped while it is null.
     */
    public WallpaperRecommendSection recommandSection;
    public IconBackSectionController shapeSection;
    public ColorSettingsHolder maskSection;
    public IconShapeSectionController strokeSection;
    public IconPackSection iconPackSection;
    public IconPackAdapterSection iconAdapterSection;
    public com.android.customization.model.color.ColorSectionController colorSection;
    public WallpaperHeaderSection headerSection;
    /** Runs the work that waits for the sections to be bound (the scroll position restored). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** A network wallpaper chosen in the set-wallpaper dialog is being set (WorkRequestBuilder.loadNetworkWallpaper). */
    public boolean applying;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 1001 with RESULT_OK (-1) and a data intent is handled; any other result is
        // ignored.
        if(i == 1001 && i2 == -1 && intent != null) {
            String stringExtra2 = intent.getStringExtra("extra_wallpaper_download_url");
            String stringExtra3 = intent.getStringExtra("extra_wallpaper_preview_url");
            // Without a download URL or a recommend section nothing happens; the preview URL is
            // not checked and is passed on as it is.
            if(stringExtra2 != null && recommandSection != null) {
                // Each log call sets the tree's explicit tag first, so the calls below are logged
                // under different tags.
                TaggedHolder timber = LogHolder.tree;
                timber.setExplicitTag("WallpaperPicker");
                TaggedHolder.log();
                WallpaperRecommendSection q = recommandSection;
                timber.setExplicitTag("WallpaperOnline");
                TaggedHolder.log();
                // The first slot is replaced only when the list is non-empty and slot 0 is not of
                // type 3; the new item has type 2 and carries both the thumbnail and download
                // URLs.
                if(!q.items.isEmpty() && ((RecommendItem) q.items.get(0)).type != 3) {
                    q.items.set(0, new RecommendItem(stringExtra3, 2, 0, stringExtra2));
                    // Both URLs are kept in the wallpaper_recommend_selected preferences so the
                    // choice is stored outside the section's list.
                    SharedPreferences sharedPreferences = q.context.getSharedPreferences("wallpaper_recommend_selected", 0);
                    sharedPreferences.edit().putString("network_wallpaper_thumb", stringExtra3).putString("network_wallpaper_download", stringExtra2).apply();
                    // Selecting index 0 and refreshing the whole adapter makes the replaced first
                    // item show as the chosen one.
                    q.selectedIndex = 0;
                    RecyclerView.Adapter adapter = q.adapter;
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The preview runs whenever a listener is set, even if slot 0 was left alone; the
                // download URL, not the thumbnail, becomes selectedWallpaper, which
                // applyOrConfirmWallpaper checks to decide whether to show the dialog.
                if(q.previewListener != null) {
                    Uri parse = Uri.parse(stringExtra2);
                    q.selectedWallpaper = new NetworkWallpaperInfo(parse);
                    timber.setExplicitTag("WallpaperOnline");
                    TaggedHolder.log();
                    q.previewWallpaper(q.selectedWallpaper);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content frame is emptied and refilled with the picker layout, so whatever the
        // container layout placed there is replaced.
        View view = inflater.inflate(R.layout.collapsing_toolbar_container_layout, container, false);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.content_frame);
        if(viewGroup != null) {
            viewGroup.removeAllViews();
        }
        LayoutInflater.from(view.getContext()).inflate(R.layout.fragment_customization_picker, viewGroup);

        toolbar = (Toolbar) view.findViewById(R.id.action_bar);
        // A custom title view in the toolbar, when present, takes the title and the toolbar's own
        // title is cleared so the text is not shown twice.
        TextView customTitle = (TextView) toolbar.findViewById(R.id.custom_toolbar_title);
        titleView = customTitle;

        toolbar.setBackgroundResource(android.R.color.transparent);
        // Toolbar and status bar are made transparent so the collapsing header shows behind them.
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));

        // The title comes from the ToolbarFragment.title argument, falling back to
        // customize_icon_title when there are no arguments or the key is absent; an empty title
        // leaves the toolbar untouched.
        CharSequence charSequence = getArguments() != null ? getArguments().getCharSequence("ToolbarFragment.title", getString(R.string.customize_icon_title)) : getString(R.string.customize_icon_title);
        if (!TextUtils.isEmpty(charSequence) && toolbar != null) {
            if (titleView != null) {
                toolbar.setTitle((CharSequence) null);
                titleView.setText(charSequence);
            } else {
                toolbar.setTitle(charSequence);
            }
            if (getActivity() != null) {
                getActivity().setTitle(charSequence);
            }
        }

        toolbar.inflateMenu(R.menu.theme_wallpaper_apply_menu);
        toolbar.setOnMenuItemClickListener(this);

        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_apply_theme);
        // The apply item uses a custom action view, so its clicks arrive on that view rather than
        // through the menu listener set above.
        menuItem.getActionView().setOnClickListener(new ActionClickListener(this, 2));

        ViewGroup section_container = (ViewGroup) view.findViewById(R.id.section_container);
        section_container.setOnApplyWindowInsetsListener(new SectionInsetsListener());
        scrollContainer = (NestedScrollView) view.findViewById(R.id.scroll_container);

        // Card style adds dividers between sections and, only if the frame is a CardView, a fixed
        // card background colour.
        if(getActivity().getResources().getBoolean(R.bool.theme_icon_card_style)) {
            ((LinearLayout) section_container).setDividerDrawable(getResources().getDrawable(R.drawable.section_card_divider, null));
            ViewGroup content_frame = (ViewGroup) view.findViewById(R.id.content_frame);
            if(content_frame instanceof CardView) {
                ((CardView)content_frame).setCardBackgroundColor(0xfff3f3fe);
            }
        }

        // State kept from onDestroyView wins over the framework's saved state
        if(savedState != null) {
            Bundle newBundle = savedState;
            savedState = null;
            savedInstanceState = newBundle;
        }

        final View content_frame = view.findViewById(R.id.content_frame);
        if(content_frame != null) {
            // The frame is left invisible here; it is handed to SectionBinder below together with
            // the root view.
            content_frame.setVisibility(View.INVISIBLE);
        }

        // Sections left from an earlier view get SectionAction(0) and are dropped before new ones
        // are built.
        sections.forEach(new SectionAction(0));
        sections.clear();
        // Scoping the view models to the activity gives every section here the same instances, and
        // they outlive this view.
        WallpaperColorViewModel vm = new ViewModelProvider(getActivity()).get(WallpaperColorViewModel.class);
        ThemeSettingsViewModel tsvm = new ViewModelProvider(getActivity()).get(ThemeSettingsViewModel.class);
        IconMarkViewModel cm = new ViewModelProvider(getActivity()).get(IconMarkViewModel.class);

        Injector injector = LoadState.getInjector();
        // The injector keeps a single section controller across views; it is created on first use.
        if(injector.sectionController == null) {
            injector.sectionController = new CustomizationCallback(1);
        }
        CustomizationCallback allsections = (CustomizationCallback) injector.sectionController;
        FragmentActivity activity = getActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PickerCallbacks navigator = (PickerCallbacks) getActivity();
        String themedIconKey = "themed_icon";
        ArrayList sectionList = new ArrayList<>();

        // The header section is always built and is also passed to the recommend section.
        WallpaperHeaderSection header = new WallpaperHeaderSection(activity, viewLifecycleOwner, vm, tsvm);
        sectionList.add(header);

        // Stays null when the recommend feature is off, and IconPackAdapterSection then receives
        // null.
        WallpaperRecommendSection recommend = null;
        if(activity.getResources().getBoolean(R.bool.wallpaper_recommend_section_enable)) {
            recommend = new WallpaperRecommendSection(activity, viewLifecycleOwner, vm, tsvm, header);
            sectionList.add(recommend);
        }

        // Wallpaper-adaptive colour mode adds only the colour controller and icon colour section
        // after the header and recommend sections, none of the pack, shape or mask sections.
        if (activity.getResources().getBoolean(R.bool.color_section_wallpaper_adaptive)) {
            sectionList.add(new com.android.customization.model.color.ColorSectionController(activity, vm, tsvm, viewLifecycleOwner, savedInstanceState));
            sectionList.add(new IconColorSection(activity, viewLifecycleOwner, vm, tsvm));
        } else {
            // Called only for its effect; the returned instance is not kept.
            ConfigHolder.getInstance(activity);
            if (activity.getResources().getBoolean(R.bool.icon_pack_3d_shadow_section)) {
                sectionList.add(new IconPackSection(IconBackUpdater.getInstance(activity), vm, tsvm));
            }

            if(activity.getResources().getBoolean(R.bool.icon_pack_adapter)) {
                IconPackAdapterSection section = new IconPackAdapterSection(activity, viewLifecycleOwner, tsvm, recommend);
                // For three specific package names the adapter section is put at index 0, ahead of
                // the header; otherwise it goes last.
                if(activity.getPackageName().equals("com.t.launcher.cool")
                    || activity.getPackageName().equals("com.welrovan.os14.launcher")
                    || activity.getPackageName().equals("com.super.launcher.galaxy.s.oneui")) {
                    sectionList.add(0, section);
                } else {
                    sectionList.add(section);
                }
            } else {
                // Without the adapter feature, colour and icon shape sections follow; the mask,
                // back and grid sections are added only when icon_back_dec_mask_enable is set.
                sectionList.add(new com.android.customization.model.color.ColorSectionController(activity, vm, tsvm, viewLifecycleOwner, savedInstanceState));

                IconShapeSettings backUpdater = IconShapeSettings.getInstance(activity);
                IconShapeSectionController section = new IconShapeSectionController(backUpdater, tsvm);
                sectionList.add(section);

                if(activity.getResources().getBoolean(R.bool.icon_back_dec_mask_enable)) {
                    IconDecoratorHolder decUpdater = IconDecoratorHolder.getInstance(activity);

                    // Fields are set one by one here; both lists start empty and the listener
                    // keeps a reference back to this section.
                    ColorSettingsHolder decColorSection = new ColorSettingsHolder();
                    decColorSection.options = new ArrayList<>();
                    decColorSection.selectedOptions = new ArrayList<>();
                    decColorSection.updater = decUpdater;
                    decColorSection.activity = activity;
                    decColorSection.appContext = activity.getApplicationContext();
                    decColorSection.themeViewModel = tsvm;
                    decColorSection.markViewModel = cm;
                    decColorSection.lifecycleOwner = viewLifecycleOwner;
                    decColorSection.listener = new ResultCallback(decColorSection);
                    sectionList.add(decColorSection);

                    IconBackUpdater backUpdater2 = IconBackUpdater.getInstance(activity);

                    IconBackSectionController shapeSection = new IconBackSectionController();
                    shapeSection.options = new ArrayList<>();
                    shapeSection.selectedOptions = new ArrayList<>();
                    // This page size of 2 is overwritten a few lines below by
                    // color_shape_display_rows.
                    shapeSection.itemsPerPage = 2;
                    shapeSection.loader = backUpdater2;
                    shapeSection.activity = activity;
                    shapeSection.context = activity.getApplicationContext();
                    shapeSection.callbacks = tsvm;
                    shapeSection.optionsHolder = cm;
                    shapeSection.lifecycleOwner = viewLifecycleOwner;
                    shapeSection.itemsPerPage = activity.getResources().getInteger(R.integer.color_shape_display_rows);
                    shapeSection.thumbnailLoader = new TypedWrapper(shapeSection, 28);
                    sectionList.add(shapeSection);

                    IconBackUpdater backUpdater3 = IconBackUpdater.getInstance(activity);

                    // The grid options manager is a lazily created static singleton; once set it
                    // is reused by every later view.
                    if(GridOptionsManager.instance == null) {
                        Context applicationContext = activity.getApplicationContext();
                        applicationContext.getString(R.string.grid_control_metadata_name);
                        GridOptionsProvider provider = new GridOptionsProvider(applicationContext, 0);
                        GridOptionsManager.instance = new GridOptionsManager(provider);
                    }
                    GridOptionsManager sheet = GridOptionsManager.instance;

                    GridShapeSection decSection = new GridShapeSection(activity, backUpdater3, sheet, tsvm);
                    sectionList.add(decSection);
                }
            }
        }

        // SectionFilter drops sections while keeping their order; only the survivors are bound,
        // saved and passed to SectionAction later.
        sections.addAll((List) sectionList.stream().filter(new SectionFilter(this, 0)).collect(Collectors.toList()));
        TypeToken<IconMarkBean> type = TypeToken.get(IconMarkBean.class);
        // Requests data under the themed_icon key, parsed as IconMarkBean and handed to
        // IconMarkCallback, which holds the mark view model.
        Request.Companion.fetch(getContext(), Injector.requestConfig, themedIconKey, themedIconKey, new IconMarkCallback(cm), type.getType());
        // Each section is bound with the content frame, the root view and the section container.
        this.sections.forEach(new SectionBinder(this, content_frame, view, section_container));
        // Posting defers ActionRunnable until the scroll container's already queued work has run;
        // it receives the saved state bundle chosen above, which may be null.
        this.scrollContainer.post(new ActionRunnable(4, this, savedInstanceState));

        Point screenSize = TaskHolder.getInstance().getScreenSize(requireActivity().getWindowManager().getDefaultDisplay());
        Context context = getContext();
        boolean isIn9_16 = context.getResources().getBoolean(R.bool.wallpaper_home_preview_9_16);
        float wallpaperHomePreviewRatio_ = WallpaperSectionView.getPreviewAspectRatio(getContext());
        float previewScale = getContext().getResources().getBoolean(R.bool.wallpaper_home_preview_9_16) ? 0.8f : WallpaperSectionView.previewWidthRatio;
        float screenWidth = screenSize.x;
        float offset = Utilities.pxFromDp(isIn9_16 ? 80F : 64F, this.getResources().getDisplayMetrics());
        // Header height is preview width times aspect ratio plus an offset: for a 1080 px screen
        // in 9:16 mode (scale 0.8, offset 80 dp), a ratio of 1.5 and density 3, that is 0.8 × 1080
        // × 1.5 + 240 = 1536 px.
        int collapsingToolbarHeight = (int)(previewScale * screenWidth * wallpaperHomePreviewRatio_ + offset);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)view.findViewById(R.id.collapsing_toolbar);
        android.view.ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
        layoutParams.height = collapsingToolbarHeight;
        // The scrim appears once the visible header height falls to half the screen width, 540 px
        // on a 1080 px screen.
        collapsingToolbar.setScrimVisibleHeightTrigger((int)(screenWidth * 0.5F));
        // Without an action bar the header loses 64 dp, the toolbar is set to GONE and the
        // apply_wallpaper button, made VISIBLE, takes the apply click instead.
        if(getContext().getResources().getBoolean(R.bool.theme_icon_color_no_actionbar)) {
            layoutParams.height = collapsingToolbarHeight - Utilities.pxFromDp(64F, this.getResources().getDisplayMetrics());
            View actionBar = view.findViewById(R.id.action_bar);
            if(actionBar != null) {
                actionBar.setVisibility(8);
            }

            // Window insets for the header and the menu container are handled by dedicated
            // listeners in this mode.
            collapsingToolbar.setOnApplyWindowInsetsListener(new HeaderInsetsListener(this, isIn9_16));
            View menuContainer = view.findViewById(R.id.menu_container);
            if(menuContainer != null) {
                menuContainer.setOnApplyWindowInsetsListener(new MenuInsetsListener(this));
            }

            View apply_wallpaper = view.findViewById(R.id.apply_wallpaper);
            if(apply_wallpaper != null) {
                apply_wallpaper.setVisibility(0);
                ClickDispatcher listener = new ClickDispatcher(this, 3);
                apply_wallpaper.setOnClickListener(listener);
            }

            view.findViewById(R.id.export);
        }

        AppBarLayout appBar = (AppBarLayout)view.findViewById(R.id.app_bar);
        // In 9:16 mode the header cannot collapse: its scroll flags are cleared, it is expanded
        // without animation and padded 12 dp at the top.
        if(isIn9_16) {
            collapsingToolbar = (CollapsingToolbarLayout)view.findViewById(R.id.collapsing_toolbar);
            AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams)collapsingToolbar.getLayoutParams();
            appBarParams.setScrollFlags(0);
            appBar.setExpanded(true, false);
            int topPadding = Utilities.pxFromDp(12F, getResources().getDisplayMetrics());
            collapsingToolbar.setPaddingRelative(collapsingToolbar.getPaddingStart(), topPadding, collapsingToolbar.getPaddingEnd(), collapsingToolbar.getPaddingBottom());
        } else {
            if(headerSection != null) {
                appBar.addOnOffsetChangedListener(headerSection);
            }
            // The height variable is reused to hold a negative 200 dp offset (-600 px at density
            // 3) for AppBarOffsetListener; the header section, if set, also follows the app bar
            // offset.
            collapsingToolbarHeight = -Utilities.pxFromDp(200F, getResources().getDisplayMetrics());
            appBar.addOnOffsetChangedListener(new AppBarOffsetListener(collapsingToolbarHeight));
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        // The bundle is stored in savedState first so the next onCreateView of this instance
        // restores from it.
        Bundle savedInstanceState = new Bundle();
        savedState = savedInstanceState;
        if(scrollContainer != null) {
            savedInstanceState.putInt("SCROLL_POSITION_Y", scrollContainer.getScrollY());
        }
        // State must be collected before SectionAction(0) and the clear, since afterwards no
        // sections remain to ask.
        sections.forEach(new SectionStateSaver(savedInstanceState, 0));
        sections.forEach(new SectionAction(0));
        sections.clear();
        // Unless recreating, the header's last wallpaper colours go to a static field so they
        // outlast this view.
        if(!isRecreating && headerSection != null) {
            WallpaperColorWrap wallpaperInfo = headerSection.wallpaperColors;
            if(wallpaperInfo != null) {
                WallpaperColorWrap.lastColors = wallpaperInfo;
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as onDestroyView, so onCreateView reads either bundle the same way.
        if(scrollContainer != null) {
            outState.putInt("SCROLL_POSITION_Y", scrollContainer.getScrollY());
        }
        sections.forEach(new SectionStateSaver(outState, 0));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void applyFragmentArgs() {
        Intent intent = getActivity().getIntent();
        // Sections get SectionAction(1) only when the launching intent carries
        // :settings:fragment_args_key.
        if(intent != null && intent.hasExtra(":settings:fragment_args_key")) {
            sections.forEach(new SectionAction(1));
        }
    }

    public final void applyPendingChanges() {
        Context context = getContext();
        // With no context attached nothing is applied.
        if(context != null) {
            if(context.getResources().getBoolean(R.bool.icon_back_dec_mask_enable)) {
                // Back and mask choices are applied together and only when both sections exist;
                // previewMode is turned off before each apply so the change is written as final
                // rather than as a preview.
                if(shapeSection != null && maskSection != null) {
                    IconBackUpdater iconBackUpdater = IconBackUpdater.getInstance(context);
                    iconBackUpdater.previewMode = false;
                    iconBackUpdater.apply(shapeSection.selectedOptions, new CustomizationCallback(0));

                    IconDecoratorHolder updater = IconDecoratorHolder.getInstance(context);
                    updater.previewMode = false;
                    updater.apply(maskSection.selectedOptions, new UpdateCallback(11));
                }
            }

            if(strokeSection != null) {
                StrokeSettingsStore store = StrokeSettingsStore.getInstance(context);
                store.previewMode = false;
                IconStrokeOption iconStrokeOption = strokeSection.strokeOption;
                TypedHolder client = store.holder;
                Gson gson = new Gson();
                // The stroke option is stored as JSON in the name column through the content
                // resolver, using the context and provider the store holds.
                String json = gson.toJson(iconStrokeOption);
                // previewMode was just set to false, so z is false and the stroke option is always
                // written under "icon_stroke_name".
                boolean z = store.previewMode;
                ContentValues contentValues = new ContentValues();
                String str = "name";
                contentValues.put(str, json);
                String value = z ? "icon_stroke_name_preview" : "icon_stroke_name";
                GridControlProvider iconConfig2 = (GridControlProvider) client.second;
                Uri uri = iconConfig2.buildUri(value);
                Context contentResolver = (Context) client.first;
                contentResolver.getContentResolver().update(uri, contentValues, null, null);
            }

            String str = null;
            if(iconPackSection != null) {
                List<IconPack2Option> list = iconPackSection.options;
                // Only the first option's name is used; Default is stored as an empty pack name,
                // and the preview key is cleared in both cases.
                if(!list.isEmpty()) {
                    str = list.get(0).name;
                    if(TextUtils.equals(str, "Default")) {
                        LoadState.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", "").apply();
                    } else {
                        LoadState.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", str).apply();
                    }

                    // setPackage limits the apply_icon_pack broadcast to this app's own receivers.
                    Intent intent = new Intent("apply_icon_pack");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("extra_icon_pack", str);
                    context.sendBroadcast(intent);
                    ToastUtils.makeToast(context, 0, "Apply success").show();
                }
            }

            Context activity = getActivity();
            // The colour updater is a lazily created static singleton; previewMode is switched off
            // even when no colour options are submitted below.
            if(ColorConfigUpdater.instance == null) {
                Context applicationContext = activity.getApplicationContext();
                com.android.customization.model.color.ColorOptionsProvider loader = new com.android.customization.model.color.ColorOptionsProvider(applicationContext, applicationContext.getPackageName());
                ColorConfigUpdater.instance = new ColorConfigUpdater(applicationContext, loader, applicationContext.getContentResolver());
            }
            ColorConfigUpdater colorConfigUpdater = ColorConfigUpdater.instance;
            colorConfigUpdater.previewMode = false;

            // Shape choices from the stroke section are applied after its stroke JSON has been
            // written.
            if(strokeSection != null) {
                IconShapeSettings shape = IconShapeSettings.getInstance(context);
                shape.previewMode = false;
                shape.apply(strokeSection.selectedShapes, new StatusChecker(6));
            }

            // With an icon pack adapter section the method returns after that apply, so colour
            // options are not submitted in that case.
            if(iconAdapterSection != null) {
                IconPackManager packManager = IconPackManager.getInstance(context);
                packManager.previewMode = false;
                packManager.apply(iconAdapterSection.selectedOptions, new TypedWrapper(this, 10));
                return;
            }

            com.android.customization.model.color.ColorSectionController colorController = colorSection;
            if(colorController != null) {
                ArrayList arrayList = colorController.colorOptions;
                TypedWrapper typedWrapper = new TypedWrapper(this, 16);
                // Colour options are applied on the updater's executor rather than on this thread,
                // with TypedWrapper kind 16 as the callback.
                ColorConfigUpdater.executor.submit(new ColorApplyTask(colorConfigUpdater, 1, arrayList, typedWrapper));
            }
        }
    }

    public final void applyOrConfirmWallpaper() {
        WallpaperRecommendSection recommend = recommandSection;
        // A selected recommended wallpaper leads to the set-wallpaper dialog; otherwise pending
        // icon and colour changes are applied straight away.
        if(recommend != null && recommend.selectedWallpaper != null) {
            Injector lsdp = LoadState.getInjector();
            Context context = getActivity();
            AdConfigBuilder unlocker;
            // The persister is created at most once per injector under its lock, so concurrent
            // callers share one instance.
            synchronized (lsdp) {
                if(lsdp.wallpaperPersister == null) {
                    Context applicationContext = context.getApplicationContext();
                    lsdp.wallpaperPersister = new AdConfigBuilder(applicationContext);
                }
                unlocker = (AdConfigBuilder) lsdp.wallpaperPersister;
            }
            WallpaperPreferences tracker = lsdp.getPreferences(getActivity());
            WallpaperSetter config = new WallpaperSetter(unlocker, tracker);
            Activity hostActivity = requireActivity();
            FragmentManager parentFragmentManager = getParentFragmentManager();
            SetWallpaperCallback callback = new SetWallpaperCallback(7, this, config);
            // Lock the orientation while the wallpaper is being set, remembering the previous one
            if(!((Optional) config.orientation).isPresent()) {
                config.orientation = Optional.of(hostActivity.getRequestedOrientation());
                hostActivity.setRequestedOrientation(14);
            }
            ReceiverHolder receiver = new ReceiverHolder(config, callback, hostActivity);
            Injector checkerHolder = LoadState.getInjector();
            if(checkerHolder.statusChecker == null) {
                checkerHolder.statusChecker = new StatusChecker(10);
            }
            StatusChecker checker = (StatusChecker) checkerHolder.statusChecker;
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(hostActivity).getWallpaperInfo();
            // A live wallpaper exists when WallpaperInfo is non-null; otherwise the wallpaper
            // counts as default only when no system wallpaper file can be opened.
            boolean isLiveWallpaper = wallpaperInfo != null;
            boolean isDefaultWallpaper = true;
            if(!isLiveWallpaper) {
                ParcelFileDescriptor descriptor = LoadState.getInjector().getWallpaperManagerCompat(hostActivity).openFileDescriptor(1);
                boolean hasSystemWallpaper = descriptor != null;
                // The descriptor is only probed for existence and closed at once; a failure to
                // close is logged and ignored.
                if(descriptor != null) {
                    try {
                        descriptor.close();
                    } catch(IOException e) {
                        Log.e("DefaultWallpaperStatusChecker", "Unable to close system wallpaper ParcelFileDescriptor", e);
                    }
                }
                if(hasSystemWallpaper) {
                    isDefaultWallpaper = false;
                }
            } else {
                isDefaultWallpaper = false;
            }
            SetWallpaperDialog dialog = new SetWallpaperDialog();
            dialog.messageRes = R.string.set_wallpaper_dialog_message;
            dialog.listener = receiver;
            // With a live or default wallpaper the dialog hides its home-screen option.
            if(isLiveWallpaper || isDefaultWallpaper) {
                dialog.showHomeOption = false;
                dialog.updateButtons();
            }
            // Pending icon and colour changes are not applied on this path; returning skips
            // applyPendingChanges.
            dialog.show(parentFragmentManager, "set_wallpaper_dialog");
            return;
        }
        applyPendingChanges();
    }

    /**
     * A network wallpaper was set (TypedDelegate kind 13): the pending icon and colour choices
     * follow, as after a wallpaper set from the dialog (SetWallpaperCallback).
     */
    public final void refresh() {
        applyPendingChanges();
    }

    /**
     * show only commits a fragment transaction, so the edit type and listener set right after it
     * are in place before the sheet is created; editType is reset to 0 before showing.
     */
    public static void showIconEditSheet(FragmentManager fm, int op, ProgressListener l) {
        IconEditBottomSheet dialog = new IconEditBottomSheet();
        dialog.editType = 0;
        dialog.show(fm, "IconEditBottomSheet");
        dialog.editType = op;
        dialog.listener = l;
    }
}
