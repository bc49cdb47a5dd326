/*
 * Handles a download result. On success it runs a DispatchTask2, built from the progress view, the
 * bean and the fragment, on the hosting activity's UI thread. Errors and progress updates are
 * ignored.
 */
package com.torrovex.launcher.widget.custom;

import android.app.Activity;
import android.view.View;

import com.lib.request.Request;

import unnamed.DispatchTask2;

public final class SamsungClockWidgetDownloadCallback implements Request.DownloadCallback {

    final SamsungClockWidgetBottomDialogFragment fragment;
    final View progress;
    final SamsungClockWidgetBean bean;

    public SamsungClockWidgetDownloadCallback(SamsungClockWidgetBottomDialogFragment fragment1, View v, SamsungClockWidgetBean bean) {
        this.fragment = fragment1;
        this.progress = v;
        this.bean = bean;
    }

    @Override
    public final void onError() {
    }
    @Override
    public final void onProgress(long downloadSize, long totalSize) {
    }

    @Override
    public final void onSuc() {
        // If the fragment is no longer attached, getActivity returns null and the success task
        // does not run.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(
                    new DispatchTask2(progress, 10, bean, fragment)
            );
        }
    }
}
