/*
 * Holds the prime screen layout's root and its list view, each found once by id.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of layout activity_prime_s20 that the prime screen binds. */
public final class ActivityPrimeS20Binding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public ActivityPrimeS20Binding(View view) {
        // The view passed in must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) view;
        this.recyclerView = view.findViewById(R.id.recyclerView);
    }
}
