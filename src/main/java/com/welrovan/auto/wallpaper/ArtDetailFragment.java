/*
 * Holds the state a forced artwork refresh needs. pendingRefresh decides whether the loading views
 * show, handler and delayedTask schedule work on the main thread, and updateUi applies the flag.
 * Callers change pendingRefresh and then call updateUi for it to appear.
 */
package com.welrovan.auto.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.welrovan.auto.wallpaper.util.AnimatedMuzeiLoadingSpinnerView;

import unnamed.DrawRunnable;

/**
 * The current artwork's details. A forced refresh (ClickActionListener kind 1) shows the loading
 * spinner until the artwork changes or delayedTask gives up 10 s later; popupMenu holds the
 * artwork's actions (ClickDispatcher kind 1).
 */
public class ArtDetailFragment extends Fragment {
    public boolean pendingRefresh;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DrawRunnable delayedTask = new DrawRunnable(this, 0);
    public PopupMenu popupMenu;
    public View loadingContainer;
    public AnimatedMuzeiLoadingSpinnerView loadingSpinner;

    /** Shows the loading views while a refresh is pending. */
    public void updateUi() {
        // loadingContainer stays null until the views are assigned, so an earlier call does
        // nothing.
        if (loadingContainer != null) {
            loadingContainer.setVisibility(pendingRefresh ? View.VISIBLE : View.GONE);
        }
    }
}
