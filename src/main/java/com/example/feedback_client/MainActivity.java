/*
 * Shows feedback answers in a list built in code. The adapter reads feedbackList directly, so
 * changes to that list appear only once the adapter is notified. onCreate registers the broadcast
 * receiver before starting the fetching service, and onDestroy unregisters it.
 */
package com.example.feedback_client;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.FeedbackItem;
import unnamed.MultiActionReceiver;

/**
 * The feedback screen: the answers GetFeedBackService fetches, in the server's order, each fetch's
 * above those listed before (MultiActionReceiver kind 4 adds them and keeps the newest time in the
 * "feedback" preferences, key "time").
 */
public class MainActivity extends AppCompatActivity {
    public final ArrayList<FeedbackItem> feedbackList = new ArrayList<>();
    /**
     * One editor, made in onCreate and kept for the activity's life.
     */
    public SharedPreferences.Editor editor;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Padding is in raw pixels, not density-independent units.
            view.setPadding(24, 16, 24, 16);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each row shows the time as year-month-day with a 24-hour clock, then the content on
            // the next line.
            FeedbackItem item = feedbackList.get(position);
            ((TextView) holder.itemView).setText(DateFormat.format("yyyy-MM-dd HH:mm", item.time) + "\n" + item.content);
        }

        @Override
        public int getItemCount() {
            return feedbackList.size();
        }
    };
    private MultiActionReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE, so the preferences belong to this app alone.
        editor = getSharedPreferences("feedback", 0).edit();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        receiver = new MultiActionReceiver(this, 4);
        // Registered before the service starts, so its first broadcast can't be missed; because it
        // is not exported, it hears only this app's broadcasts.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(GetFeedBackService.feedbackAction), ContextCompat.RECEIVER_NOT_EXPORTED);
        startService(new Intent(this, GetFeedBackService.class));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; if it stayed registered, the receiver would
        // leak with the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
