package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the answers to the user's feedback from the feedback server (setting oreo.server, file
 * feedback/feedback.json: a JSON array of {"time", "content"}) and hands them to the feedback
 * screen as the "data" extra of a feedbackAction broadcast (MultiActionReceiver kind 4).
 */
public class GetFeedBackService extends Service {
    public static final String feedbackAction = "com.example.feedback_client.ACTION_GET_FEEDBACK";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String server = System.getProperty("oreo.server");
        if (server == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "feedback/feedback.json").openConnection();
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        sendBroadcast(new Intent(feedbackAction).setPackage(getPackageName()).putExtra("data", out.toString("UTF-8")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
