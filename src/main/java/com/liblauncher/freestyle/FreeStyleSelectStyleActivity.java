/*
 * Shows styleItems in a vertical list. The adapter is built once over this same list, so whatever
 * fills styleItems must notify the adapter and hide loadingView itself. Each tap is forwarded to
 * one TypedDelegate built for this activity.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.welrovan.oreo.R;

import java.util.ArrayList;

import unnamed.TypedDelegate;

/**
 * Lists the free-style widget styles; a tap returns the style and its position (TypedDelegate's
 * onItemSelected). The list fills in when its loader hands the styles over (ActionRunnable kind 9).
 */
public class FreeStyleSelectStyleActivity extends Activity {
    /**
     * FreeStyleSettingActivity starts this screen with this code and recognises its result by it.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Final and shared with the adapter, so it must be filled in place and never replaced.
     */
    public final ArrayList<FreeStyleItemBean> styleItems = new ArrayList<>();
    public View loadingView;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_style_select_activity);
        loadingView = findViewById(R.id.free_style_loading);
        recyclerView = findViewById(R.id.free_style_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TypedDelegate selectListener = new TypedDelegate(this, 0);
        // The method reference is bound once to the same TypedDelegate for all rows.
        recyclerView.setAdapter(new StyleRowsAdapter(styleItems, selectListener::onItemSelected));
    }
}
