/*
 * Fills installedApps with sorted labels, shows them through an ArrayAdapter backed by that same
 * list, and keeps a receiver for package add and remove broadcasts registered from onCreate until
 * onDestroy.
 */
package com.welrovan.sidebar;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CleanerCallback;

/** The sidebar's cleaner: lists the installed apps, refreshed (UpdateRunnable kind 5) when one is added or removed. */
public class CleanerActivity extends Activity {
    public BaseAdapter mInstallAdapter;
    /**
     * The adapter wraps this list, so loadInstalledApps changes its contents, but the list view
     * redraws only after notifyDataSetChanged.
     */
    private final ArrayList<String> installedApps = new ArrayList<>();
    private CleanerCallback packageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sidebar_cleaner_activity);
        loadInstalledApps();
        mInstallAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, installedApps);
        ((ListView) findViewById(R.id.install_list)).setAdapter(mInstallAdapter);
        packageReceiver = new CleanerCallback(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    /** Reads the labels of the apps the user installed, sorted. */
    public void loadInstalledApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        installedApps.clear();
        for (ApplicationInfo app : apps) {
            // Skips apps flagged as system; updated system apps keep that flag and are skipped as
            // well.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                installedApps.add(String.valueOf(pm.getApplicationLabel(app)));
            }
        }
        // Natural String order, so case matters: uppercase labels sort before lowercase ones.
        Collections.sort(installedApps);
    }
}
