package com.torrovex.launcher.widget.custom;

import android.app.Activity;
import android.view.View;

import com.lib.request.Request;

import unnamed.DispatchTask2;

/** Download listener for a chosen compose clock style; on success the style is applied. */
public final class ComposeClockWeatherBottomDialogFragment$onCreateView$2$onBindViewHolder$1$1 implements Request.DownloadCallback {
    final ComposeClockWeatherBottomDialogFragment fragment;
    final View progress;
    final String name;

    public ComposeClockWeatherBottomDialogFragment$onCreateView$2$onBindViewHolder$1$1(ComposeClockWeatherBottomDialogFragment fragment, View progress, String name) {
        this.fragment = fragment;
        this.progress = progress;
        this.name = name;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProgress(long downloadSize, long totalSize) {
    }

    @Override
    public void onSuc() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DispatchTask2(fragment, this, progress, name));
        }
    }
}
