/*
 * Sets up a vertical list whose rows all come from a MultiViewAdapter given this activity; the
 * activity keeps no list data itself.
 */
package com.example.application.usetime;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import unnamed.MultiViewAdapter;

/** The per-app usage-time list: one row per app with its use count and time. */
public class AppsDetailActivity extends AppCompatActivity {
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_detail_activity);
        RecyclerView list = findViewById(R.id.apps_detail_list);
        // A RecyclerView shows no rows until it has a layout manager, so one is set along with the
        // adapter.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiViewAdapter(this));
    }
}
