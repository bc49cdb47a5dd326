/*
 * Wires the schedule row to ClickDispatcher and offers two permission prompts that share one
 * dialog, MIUI's editor and the standard overlay settings. Either OK button starts its screen for
 * a result under requestCode.
 */
package com.welrovan.sidebar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.oreo.R;

import unnamed.ClickDispatcher;

/**
 * The sidebar's eye-protection screen. Its schedule row opens a time picker (ClickDispatcher kind
 * 4); where the ROM keeps the floating-window permission, the permission screen is asked for first.
 */
public class EyeProtectionActivity extends AppCompatActivity {
    /**
     * Request code for both permission screens, the fallback included.
     */
    public static final int requestCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eye_protection_activity);
        findViewById(R.id.eye_schedule_time).setOnClickListener(new ClickDispatcher(this, 4));
    }

    /** MIUI's own permission editor for this app. */
    public void showMiuiPermissionDialog() {
        showPermissionDialog(new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", getPackageName()));
    }

    public void showOverlayPermissionDialog() {
        // The package: URI opens the overlay setting for this app alone rather than the list of
        // all apps.
        showPermissionDialog(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }

    private void showPermissionDialog(Intent intent) {
        // The negative button only dismisses; just OK starts a screen.
        new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.eye_protection_permission)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // The MIUI intent fails to start on devices without that editor; the catch
                        // then opens the standard overlay permission page for this package.
                        startActivityForResult(intent, requestCode);
                    } catch (Exception e) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), requestCode);
                    }
                })
                .show();
    }
}
