/*
 * Shows the latest online themes in a staggered grid inside a tab page. onCreate looks up the grid
 * and loading views, and onAttachedToWindow starts a load and installs a fresh adapter over
 * themeList. update warns when the list is empty and there is no network, then reloads and tells
 * the adapter to refresh.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.widget.SafeStaggeredGridLayoutManager;

import java.util.ArrayList;

import unnamed.BillingCallbackRunnable;
import unnamed.NetworkUtils;
import unnamed.CollectionUtils;
import unnamed.LatestThemeAdapter;
import unnamed.TaskRunnable;
import unnamed.ThemeLoader;
import unnamed.ToastUtils;

public class ThemeLatestView extends TabView {
    public static final int NO_VALUE = 0;
    public RecyclerView recyclerView;
    public View loadingView;
    public LatestThemeAdapter adapter;
    public final Activity context;
    public int nextPosition = 0;
    public final ArrayList themeList = new ArrayList<>();

    public ThemeLatestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeLatestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context is cast to Activity, so this view can only be created with an activity as
        // its context.
        this.context = (Activity) context;
        LayoutInflater.from(this.context).inflate(R.layout.theme_latest_view, this, true);
    }

    /**
     * Each call makes one new list and hands it to both the task and the callback passed to
     * ThemeLoader.
     */
    public final void loadThemes() {
        final ArrayList themeListFull = new ArrayList();
        ThemeLoader.execute(new TaskRunnable(this, 18, themeListFull, false), new BillingCallbackRunnable(23, this, themeListFull));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onAttachedToWindow() {
        // recyclerView is only looked up in onCreate, so onCreate must run before the view is
        // attached.
        super.onAttachedToWindow();
        loadThemes();
        // The previous adapter's decoration is removed first; without this, every reattach would
        // add one more decoration to the grid.
        if (adapter != null) {
            recyclerView.removeItemDecoration(adapter.itemDecoration);
        }
        adapter = new LatestThemeAdapter(context, themeList);
        adapter.staggered = true;

        StaggeredGridLayoutManager manager = new SafeStaggeredGridLayoutManager();
        manager.invalidateSpanAssignments();

        recyclerView.setLayoutManager(manager);
        // Keeps up to four off-screen items ready, and the pool holds up to eight recycled views
        // of view type 0.
        recyclerView.setItemViewCacheSize(4);
        RecyclerView.RecycledViewPool viewCacheExtension = new RecyclerView.RecycledViewPool();
        viewCacheExtension.setMaxRecycledViews(0, 8);
        recyclerView.setRecycledViewPool(viewCacheExtension);
        recyclerView.addItemDecoration(adapter.itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate() {
        recyclerView = findViewById(R.id.grid_view);
        loadingView = findViewById(R.id.progress_loading);
    }

    @Override
    public final void onDestroy() {
        if (adapter != null) {
            adapter.themeList = null;
            adapter.activity = null;
        }
    }

    @Override
    public final void update() {
        if (CollectionUtils.isEmpty(themeList) && !NetworkUtils.isNetworkAvailable()) {
            ToastUtils.makeTextWithMessage(context, 0, "Network is not available, please check").show();
        }
        loadThemes();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
