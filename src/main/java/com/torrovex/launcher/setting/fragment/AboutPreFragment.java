/*
 * Builds one market link from the app's own package name and tries the store app first, then any
 * handler, and ignores the case where no app handles it.
 */
package com.torrovex.launcher.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** The launcher settings' about page; its rate entry opens the app's store page. */
public class AboutPreFragment extends Fragment {

    /** Opens the app's page in the Play Store app, else in any app that handles market links. */
    public static void rate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Clearing the package reuses the same intent, flags and link, but lets the system
            // pick any app that handles it.
            intent.setPackage(null);
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
                // no app handles market links
            }
        }
    }
}
