/*
 * Measures used space on the data partition once in onCreate and shows it beside the total as
 * formatted sizes; the figure does not refresh while the screen stays open.
 */
package com.welrovan.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

/**
 * The sidebar's storage screen (ClickListener kind 9): how much of the internal storage is used, and a
 * button to the system's storage settings.
 */
public class StorageManageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_manage_activity);
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        // Used is total minus available, so 64 GB total with 20 GB available shows 44 GB;
        // available leaves out blocks reserved for the system, so those count as used.
        long used = total - stat.getAvailableBytes();
        ((TextView) findViewById(R.id.storage_usage)).setText(getString(R.string.storage_usage,
                Formatter.formatFileSize(this, used), Formatter.formatFileSize(this, total)));
        findViewById(R.id.storage_settings).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
            } catch (Exception ignored) {
                // no storage settings screen on this device
            }
        });
    }
}
