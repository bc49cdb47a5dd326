/*
 * Each start resolves the feedback address, fetches it on a new thread, broadcasts the text within
 * this app, and then stops with that start's id. START_NOT_STICKY keeps the system from restarting
 * the service after it is killed.
 */
package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welrovan.theme.store.config.ThemeConfigService;

import unnamed.ServerText;

/**
 * Fetches the answers to the user's feedback from the feedback server (setting oreo.server, file
 * feedback/feedback.json: a JSON array of {"time", "content"}) and hands them to the feedback
 * screen as the "data" extra of a feedbackAction broadcast (MultiActionReceiver kind 4).
 */
public class GetFeedBackService extends Service {
    public static final String feedbackAction = "com.example.feedback_client.ACTION_GET_FEEDBACK";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = ThemeConfigService.serverUrl("feedback/feedback.json");
        // An empty address ends this start at once, before any thread is made.
        if (url.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            String data = ServerText.fetch(url);
            if (data != null) {
                // setPackage limits delivery to this app's receivers; nothing is sent when the
                // fetch fails.
                sendBroadcast(new Intent(feedbackAction).setPackage(getPackageName()).putExtra("data", data));
            }
            // stopSelf with the start id stops the service only if no later start has arrived in
            // the meantime.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
