/*
 * Starts BackgroundTask3 with a weak reference to the activity; its callback onAppsLoaded ticks
 * preselected components and attaches AppsAdapter, which binds rows straight from the static apps
 * list. Taps go to onAppClicked, which toggles a tick or finishes with one package. Because apps
 * and cachedApps are static, ticks set on AppItem objects last between openings within one
 * process.
 */
package com.welrovan.select.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppItem;
import unnamed.BackgroundTask3;
import unnamed.ClickHandler;

/**
 * Picks apps from the launcher's app list. With "extra_multi_select" the OK button (ActionClickListener
 * kind 7) returns the ticked package names under "extra_selected", refusing fewer than
 * "extra_min_selection"; without it a tap on an app returns that one package. Cancel (ClickHandler kind
 * 12) returns RESULT_CANCELED. Components given under "extra_selected_components" start ticked.
 */
public class SelectAppsActivity extends AppCompatActivity {
    /** The apps as listed; the OK button reads the ticks from here. */
    public static ArrayList apps = new ArrayList();
    /** The loaded list, kept while the process lives; BackgroundTask3 loads again only while it is empty. */
    public static ArrayList cachedApps = new ArrayList();
    public final ArrayList appList = new ArrayList();
    /**
     * Filled from extra_selected_components; onAppsLoaded ticks apps whose component is in here
     * but never unticks the others.
     */
    public final ArrayList selectedComponents = new ArrayList();
    public boolean multiSelect;
    public int minSelection;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_apps_activity);
        Intent intent = getIntent();
        multiSelect = intent.getBooleanExtra("extra_multi_select", false);
        minSelection = intent.getIntExtra("extra_min_selection", 0);
        // An absent extra gives null, which leaves selectedComponents empty.
        ArrayList<ComponentName> preselected = intent.getParcelableArrayListExtra("extra_selected_components");
        if (preselected != null) {
            selectedComponents.addAll(preselected);
        }
        recyclerView = findViewById(R.id.select_apps_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View ok = findViewById(R.id.select_apps_ok);
        // Hidden in single-select mode, where a tap on an app already returns it.
        ok.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(new ActionClickListener(this, 7));
        findViewById(R.id.select_apps_cancel).setOnClickListener(new ClickHandler(this, 12));
        BackgroundTask3 task = new BackgroundTask3(0);
        // A weak reference lets the activity be collected if it is destroyed before loading ends.
        task.target = new WeakReference(this);
        task.execute();
    }

    /** Called by BackgroundTask3 once the apps are listed; the given components show ticked, also in a list kept from before. */
    public void onAppsLoaded() {
        for (Object app : apps) {
            // Matches by ComponentName equality, and a tick already set on an AppItem is never
            // cleared here.
            if (selectedComponents.contains(((AppItem) app).component)) {
                ((AppItem) app).selected = true;
            }
        }
        recyclerView.setAdapter(new AppsAdapter());
    }

    /** Taps an app: ticks it in multi-select mode, else returns it. */
    protected void onAppClicked(AppItem app, CheckedTextView row) {
        if (multiSelect) {
            // Toggles the shared AppItem itself, so the tick survives row recycling and is what
            // the OK button later reads.
            app.selected = !app.selected;
            row.setChecked(app.selected);
            return;
        }
        // One package name in an ArrayList under extra_selected, the same key and type the
        // multi-select result uses.
        ArrayList selected = new ArrayList();
        selected.add(app.packageName);
        setResult(RESULT_OK, new Intent().putExtra("extra_selected", selected));
        finish();
    }

    /**
     * Reads the static apps list directly, so changes to that list while attached need a notify
     * call to show.
     */
    private final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckedTextView row = (CheckedTextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppItem app = (AppItem) apps.get(position);
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(app.label);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(app.icon, null, null, null);
            row.setChecked(app.selected);
            // The listener is set again on every bind so a recycled row acts on the app it now
            // shows.
            row.setOnClickListener(v -> onAppClicked(app, row));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
