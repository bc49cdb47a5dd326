/*
 * Exposes an AnimatedMuzeiLogoView as the fragment's whole view, making a new one in each
 * onCreateView and keeping it in logoView for callers.
 */
package com.welrovan.auto.wallpaper.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Shows the animated logo (the about screen's animated_logo_fragment); DispatchRunnable kinds 0 and 15 start it. */
public class AnimatedMuzeiLogoFragment extends Fragment {
    /**
     * Null until onCreateView runs, and replaced whenever the view is recreated.
     */
    public AnimatedMuzeiLogoView logoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logoView = new AnimatedMuzeiLogoView(inflater.getContext(), null);
        return logoView;
    }
}
