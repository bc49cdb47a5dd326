/*
 * Starts a local stub HTTP server, opens MainActivity and checks that it starts
 * GetFeedBackService. Robolectric only records started services, so the test runs that service
 * itself with the recorded intent. It then waits until the broadcast result fills the screen's
 * list. The server is stopped after each test.
 */
package com.example.feedback_client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theScreenStartsTheServiceAndListsWhatItFetches() throws Exception {
        server = StubServer.start();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(GetFeedBackService.class.getName(), started.getComponent().getClassName());
        // The service fetches feedback/feedback.json and broadcasts it; MultiActionReceiver kind 4 fills the list.
        Robolectric.buildService(GetFeedBackService.class, started).create().startCommand(0, 1);
        // The fetch and the broadcast are asynchronous, so the test idles the looper until both
        // items are in the list.
        StubServer.idleUntil(() -> screen.feedbackList.size() == 2);
        assertEquals(2, screen.adapter.getItemCount());
        // Newest first, as the server answers.
        assertEquals("The weather widget update you asked about is planned.", screen.feedbackList.get(0).content);
        // The newest time is kept for the next fetch.
        assertEquals(1765756800000L, screen.getSharedPreferences("feedback", 0).getLong("time", 0));
    }
}
