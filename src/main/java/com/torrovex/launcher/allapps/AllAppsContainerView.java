/*
 * Builds an app drawer that keeps three things in step: the app list from LauncherApps, an icon
 * for each app drawn from the icon cache, and launch and install records kept by a shared tracker
 * on the loader thread. Attaching registers the package callback and preference listener, creates
 * the tracker once and loads the list; package events load it again. Launches and installs are
 * written on the loader thread, the tracker's listeners are told there, and onRecentChange and
 * onAppInstallChange post their results back to the main thread. The grid and the most-used row
 * are rebuilt from scratch on every reload.
 */
package com.torrovex.launcher.allapps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.search.SearchActivity;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.IconCache;
import com.torrovex.launcher.LauncherModel;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable;
import unnamed.DispatchTask;
import unnamed.DispatchTask2;
import unnamed.FavoriteChangeListener;
import unnamed.FavoriteEntry;
import unnamed.FavoriteTracker;
import unnamed.IconShapeProcessor;
import unnamed.TaskRunnable;
import unnamed.TypedWrapper;

/**
 * The all-apps drawer: the launchable apps (LauncherApps) as icons, above them the most used ones (from the
 * app-use records) and its search box; the paged drawer (mIsHorizontalDrawer) also shows them as suggestions.
 * A tap starts the app and records the launch; installed apps are recorded too, and the icons take the icon
 * shape the customisation picker stores.
 */
public class AllAppsContainerView extends FrameLayout implements FavoriteChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The most-used row takes at most four apps; six recorded apps give only the top four by
     * count.
     */
    private static final int MOST_USED_COUNT = 4;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, worked out as a long.
     */
    private static final long NEW_INSTALL_MILLIS = 24L * 60 * 60 * 1000;
    /**
     * Static, so one value is shared by every drawer in the process.
     */
    public static boolean mIsHorizontalDrawer;
    public final AlphabeticalAppsList mApps = new AlphabeticalAppsList();
    public AppsCustomizePagedView mAppsCustomizePagedView;
    public FavoriteTracker favoriteTracker;
    private final IconCache mIconCache;
    /**
     * Refilled on each loadApps; the most-used row shows only names found here, so a recorded app
     * that is no longer installed is left out.
     */
    private final HashMap<ComponentName, LauncherActivityInfo> mAppInfos = new HashMap<>();
    private final LauncherApps mLauncherApps;
    private ViewGroup mMostUsedRow;
    private ViewGroup mAppsGrid;
    /** New, changed and removed apps: the list is read again; a new app is recorded as installed. */
    private final LauncherApps.Callback mPackageCallback = new LauncherApps.Callback() {
        @Override
        public void onPackageAdded(String packageName, UserHandle user) {
            // Every package event reloads the whole list; an added package is also recorded after
            // the reload.
            loadApps();
            recordInstall(packageName);
        }

        @Override
        public void onPackageRemoved(String packageName, UserHandle user) {
            loadApps();
        }

        @Override
        public void onPackageChanged(String packageName, UserHandle user) {
            loadApps();
        }

        @Override
        public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
            loadApps();
        }

        @Override
        public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
            loadApps();
        }
    };

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconCache = new IconCache(context, getResources().getDimensionPixelSize(R.dimen.all_apps_icon_size));
        mLauncherApps = context.getSystemService(LauncherApps.class);
        // The most-used row is rebuilt whenever mApps fires this hook.
        mApps.onChange = this::bindMostUsedRow;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The search box and both containers must be in the inflated layout, because loadApps and
        // bindMostUsedRow use the containers without null checks.
        findViewById(R.id.all_apps_search_box).setOnClickListener(new ClickDispatcher(this, 0));
        mMostUsedRow = findViewById(R.id.most_used_row);
        mAppsGrid = findViewById(R.id.apps_list);
    }

    /** Lists the apps, and loads the app-use records (DispatchRunnable kind 9) into the tracker, once. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLauncherApps.registerCallback(mPackageCallback);
        LauncherPrefs.getPrefs(getContext()).registerOnSharedPreferenceChangeListener(this);
        // The tracker is made only on the first attach; later attaches reuse it, so its records
        // load once and this listener is added once.
        if (favoriteTracker == null) {
            favoriteTracker = new FavoriteTracker(getContext());
            favoriteTracker.listeners.add(this);
            // The load goes on the loader thread's queue, so launch records posted later run after
            // it.
            LauncherModel.runOnWorkerThread(new DispatchRunnable(favoriteTracker, 9));
        }
        // The list loads on every attach, because package events that arrive while detached are
        // not received.
        loadApps();
    }

    @Override
    protected void onDetachedFromWindow() {
        mLauncherApps.unregisterCallback(mPackageCallback);
        LauncherPrefs.getPrefs(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    /** A shape applied in the customisation picker redraws the icons. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("theme_icon_shape".equals(key)) {
            refreshIcons();
        }
    }

    /** Reads the launchable apps and their icons, and shows them (at start and when packages change). */
    private void loadApps() {
        // A null package lists every launchable activity, for the current user only.
        List<LauncherActivityInfo> apps = mLauncherApps.getActivityList(null, Process.myUserHandle());
        // Cleared first so removed apps drop out of the map.
        mAppInfos.clear();
        for (LauncherActivityInfo info : apps) {
            mAppInfos.put(info.getComponentName(), info);
            mIconCache.addIcon(info);
        }
        // The grid is built from mApps.getApps() rather than the raw list, so it follows whatever
        // order mApps keeps.
        mApps.setApps(apps);
        mAppsGrid.removeAllViews();
        for (LauncherActivityInfo info : mApps.getApps()) {
            addIcon(mAppsGrid, info);
        }
        // Rebuilt after the map is refilled, because the row looks names up in it.
        bindMostUsedRow();
    }

    /** The most used apps that are installed, as icons. */
    private void bindMostUsedRow() {
        mMostUsedRow.removeAllViews();
        for (Object name : mApps.getPredictedApps()) {
            // Predicted names missing from the current apps are skipped, such as an uninstalled
            // app still in the records.
            if (mAppInfos.containsKey(name)) {
                addIcon(mMostUsedRow, mAppInfos.get(name));
            }
        }
    }

    /** An app's icon from the icon cache (ActionRunnable kind 1); a tap starts the app. */
    private void addIcon(ViewGroup parent, LauncherActivityInfo info) {
        BubbleTextView icon = (BubbleTextView) LayoutInflater.from(getContext()).inflate(R.layout.all_apps_icon, parent, false);
        icon.setText(info.getLabel());
        // The component name rides on the view as its tag; the click handler reads it back to know
        // which app to start.
        icon.setTag(info.getComponentName());
        // Run directly rather than posted, so the icon is set at once on the calling thread.
        new ActionRunnable(1, icon, mIconCache).run();
        icon.setOnClickListener(v -> startApp((ComponentName) v.getTag()));
        parent.addView(icon);
    }

    /**
     * Draws the icons anew from the icon cache (after the picker's icon shape changed, or whatever else the
     * cache draws them with).
     */
    public void refreshIcons() {
        // Both caches are cleared first so the next draw builds each icon anew instead of reusing
        // one drawn with the old shape.
        IconShapeProcessor.shapedBitmapCache.clear();
        mIconCache.clearShownIcons();
        for (ViewGroup parent : new ViewGroup[]{mAppsGrid, mMostUsedRow}) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                // The children of both containers are redrawn in place, without reloading the app
                // list.
                new ActionRunnable(1, parent.getChildAt(i), mIconCache).run();
            }
        }
    }

    /** Starts the app and records the launch (DispatchTask2 kind 3); the most used row follows. */
    private void startApp(ComponentName name) {
        // NEW_TASK lets the start work from a non-activity context; RESET_TASK_IF_NEEDED brings an
        // existing task of the app forward as a home-screen launch would.
        getContext().startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        // Single-element lists for the one launched app, with its install time read now on the
        // main thread.
        LauncherModel.runOnWorkerThread(new DispatchTask2(favoriteTracker, 3,
                new ArrayList<>(Collections.singletonList(name)), installTimes(Collections.singletonList(name))));
        // Posted after the record task, and the loader thread runs tasks in order, so listeners
        // are told only after that task has run.
        LauncherModel.runOnWorkerThread(() -> {
            for (FavoriteChangeListener listener : favoriteTracker.listeners) {
                listener.onRecentChange();
            }
        });
    }

    /** Records a new app's entries (DispatchTask2 kind 3), then tells the listeners (TypedWrapper's loop). */
    private void recordInstall(String packageName) {
        ArrayList<ComponentName> names = new ArrayList<>();
        // Only this package's launchable activities are recorded; a package with none records
        // empty lists.
        for (LauncherActivityInfo info : mLauncherApps.getActivityList(packageName, Process.myUserHandle())) {
            names.add(info.getComponentName());
        }
        LauncherModel.runOnWorkerThread(new TaskRunnable(new TypedWrapper(favoriteTracker, 3), 2,
                new DispatchTask2(favoriteTracker, 3, names, installTimes(names)), false));
    }

    /**
     * One install time per name, in the same order, so index i of both lists describes the same
     * app.
     */
    private ArrayList<Long> installTimes(List<ComponentName> names) {
        ArrayList<Long> times = new ArrayList<>();
        for (ComponentName name : names) {
            long installed = 0;
            try {
                // firstInstallTime is the package's first install time and does not change when
                // the app is updated.
                installed = getContext().getPackageManager().getPackageInfo(name.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException ignored) {
                // removed meanwhile: recorded as installed at 0
            }
            times.add(installed);
        }
        return times;
    }

    /** The most used apps (by launch count), at most MOST_USED_COUNT. */
    private ArrayList<ComponentName> mostUsedApps() {
        ArrayList<FavoriteEntry> entries;
        // The copy is taken under the tracker's lock so writes from the loader thread cannot
        // change the list mid-copy; sorting then works on the copy.
        synchronized (favoriteTracker.favorites) {
            entries = new ArrayList<>(favoriteTracker.favorites);
        }
        // Descending by count; List.sort is stable, so equal counts keep their list order, and
        // counts 5, 9, 5 give 9, 5, 5.
        entries.sort((a, b) -> Integer.compare(b.count, a.count));
        ArrayList<ComponentName> mostUsed = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < MOST_USED_COUNT; i++) {
            mostUsed.add(entries.get(i).componentName);
        }
        return mostUsed;
    }

    /** The most used apps (by launch count) become the predicted row. */
    public void updateMostApps() {
        // Nothing is done before the first attach has created the tracker.
        if (favoriteTracker == null) {
            return;
        }
        ArrayList<ComponentName> mostUsed = mostUsedApps();
        mApps.setPredictedApps(mostUsed);
        // The paged drawer gets the same list only when it is in use and present.
        if (mIsHorizontalDrawer && mAppsCustomizePagedView != null) {
            mAppsCustomizePagedView.updateSuggestAppInfos(mostUsed, true);
        }
    }

    /** The records changed (on the loader thread): the row is set on the main thread (ActionRunnable kind 0). */
    @Override
    public void onRecentChange() {
        // The list is worked out on the calling thread, and only the result is handed to the main
        // thread.
        post(new ActionRunnable(0, this, mostUsedApps()));
    }

    /** The apps installed in the last day are the new ones, set on the main thread (DispatchTask kind 0). */
    @Override
    public void onAppInstallChange() {
        if (favoriteTracker == null) {
            return;
        }
        ArrayList<ComponentName> newApps = new ArrayList<>();
        // The cutoff is now minus one day: an app installed 23 hours ago counts as new and one
        // installed 25 hours ago does not; an install time of 0 from installTimes never counts.
        long since = System.currentTimeMillis() - NEW_INSTALL_MILLIS;
        synchronized (favoriteTracker.favorites) {
            for (FavoriteEntry entry : favoriteTracker.favorites) {
                if (entry.installed >= since) {
                    newApps.add(entry.componentName);
                }
            }
        }
        post(new DispatchTask(0, this, newApps));
    }

    /** A tap on the drawer's search box (ClickDispatcher kind 0) opens the launcher's search screen. */
    public static void handleClick(AllAppsContainerView view) {
        // NEW_TASK is added so the start works from whatever context this view was made with.
        view.getContext().startActivity(new Intent(view.getContext(), SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
