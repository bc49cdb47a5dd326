package com.torrovex.launcher.allapps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.search.SearchActivity;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;

import java.util.ArrayList;

import unnamed.FavoriteChangeListener;
import unnamed.FavoriteEntry;
import unnamed.FavoriteTracker;

/**
 * The all-apps drawer: above the apps it shows the most used ones (from the app-use records) and the newly
 * installed ones; the paged drawer (mIsHorizontalDrawer) also shows them as suggestions.
 */
public class AllAppsContainerView extends FrameLayout implements FavoriteChangeListener {
    private static final int MOST_USED_COUNT = 4;
    private static final long NEW_INSTALL_MILLIS = 24L * 60 * 60 * 1000;
    public static boolean mIsHorizontalDrawer;
    public final AlphabeticalAppsList mApps = new AlphabeticalAppsList();
    public AppsCustomizePagedView mAppsCustomizePagedView;
    public FavoriteTracker favoriteTracker;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The most used apps (by launch count) become the predicted row. */
    public void updateMostApps() {
        if (favoriteTracker == null) {
            return;
        }
        ArrayList<FavoriteEntry> entries;
        synchronized (favoriteTracker.favorites) {
            entries = new ArrayList<>(favoriteTracker.favorites);
        }
        entries.sort((a, b) -> Integer.compare(b.count, a.count));
        ArrayList<ComponentName> mostUsed = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < MOST_USED_COUNT; i++) {
            mostUsed.add(entries.get(i).componentName);
        }
        mApps.setPredictedApps(mostUsed);
        if (mIsHorizontalDrawer && mAppsCustomizePagedView != null) {
            mAppsCustomizePagedView.updateSuggestAppInfos(mostUsed, true);
        }
    }

    @Override
    public void onRecentChange() {
        updateMostApps();
    }

    /** The apps installed in the last day are the new ones. */
    @Override
    public void onAppInstallChange() {
        if (favoriteTracker == null) {
            return;
        }
        ArrayList<ComponentName> newApps = new ArrayList<>();
        long since = System.currentTimeMillis() - NEW_INSTALL_MILLIS;
        synchronized (favoriteTracker.favorites) {
            for (FavoriteEntry entry : favoriteTracker.favorites) {
                if (entry.installed >= since) {
                    newApps.add(entry.componentName);
                }
            }
        }
        mApps.setNewInstallAppsComponents(newApps, true);
    }

    /** A tap on the drawer's search box (ClickDispatcher kind 0) opens the launcher's search screen. */
    public static void handleClick(AllAppsContainerView view) {
        view.getContext().startActivity(new Intent(view.getContext(), SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
