/*
 * Builds a one-button page for the welcome guide. A tap runs the ClickDispatcher at once and posts
 * a DispatchRunnable3 300 ms later on the button. The fragment's static onDelayedRun does the
 * actual setting. The one-slot flag is static, so all instances of the fragment share it and the
 * wallpaper is set at most once while the class is loaded.
 */
package com.torrovex.launcher.welcomeguide;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welrovan.oreo.R;

import java.io.IOException;

import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable3;

/**
 * The welcome guide's wallpaper page: "Set wallpaper" says the wallpaper is being set
 * (ClickDispatcher kind 15) and sets the launcher's default wallpaper a moment later
 * (DispatchRunnable3 kind 6), once.
 */
public class WallpaperSelectFragment extends Fragment {
    /** Whether the guide has set its wallpaper yet. */
    public static final Boolean[] wallpaperCopyState = {Boolean.FALSE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is this lone button, built in code, so there is no layout to inflate and
        // container is not used.
        Button set = new Button(inflater.getContext());
        set.setText(R.string.welcome_set_wallpaper);
        ClickDispatcher toast = new ClickDispatcher(this, 15);
        set.setOnClickListener(v -> {
            toast.onClick(v);
            // Posting on v puts the delayed step on the button's message queue, so the set runs
            // 300 ms after the dispatcher and not inside the same click.
            v.postDelayed(new DispatchRunnable3(this, 6), 300L);
        });
        return set;
    }

    /**
     * If the fragment has no context by the time this runs, nothing happens.
     */
    public static void onDelayedRun(WallpaperSelectFragment fragment) {
        Context context = fragment.getContext();
        // A set flag makes later taps do nothing.
        if (context == null || wallpaperCopyState[0]) {
            return;
        }
        try {
            WallpaperManager.getInstance(context).setResource(R.drawable.wallpaper_default);
            // The flag is raised only after setResource returns, so an IOException leaves it false
            // and a later tap tries again.
            wallpaperCopyState[0] = Boolean.TRUE;
        } catch (IOException e) {
            Log.e("WallpaperSelectFragment", "Setting the wallpaper failed", e);
        }
    }
}
