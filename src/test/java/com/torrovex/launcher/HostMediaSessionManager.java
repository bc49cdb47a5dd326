/*
 * Enforces notification-listener access on MediaSessionManager for tests that load it through
 * @Config shadows. getActiveSessions checks the caller against the colon-separated component list
 * in Settings.Secure and only then hands off to the base shadow. play() writes that setting and
 * adds a playing controller, so it must run before the code under test asks for sessions. Without
 * it, every caller is refused.
 */
package com.torrovex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.util.Arrays;
import java.util.List;

/**
 * The host's MediaSessionManager, answering getActiveSessions as a device does: only to a notification listener
 * that the user has enabled (Settings.Secure enabled_notification_listeners), any other component gets a
 * SecurityException; Robolectric's own shadow answers any component. play() stands in for a player and for the
 * user's grant. HostRunner (-Dstart.player) and the music layer's test use it.
 */
@Implements(MediaSessionManager.class)
public class HostMediaSessionManager extends ShadowMediaSessionManager {
    @Implementation
    protected List<MediaController> getActiveSessions(ComponentName listener) {
        String enabled = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners");
        if (listener == null || enabled == null || !Arrays.asList(enabled.split(":")).contains(listener.flattenToString())) {
            throw new SecurityException("Missing permission to control media.");
        }
        return super.getActiveSessions(listener);
    }

    /** A player plays title, and the notification listener that the app's manifest declares is enabled. */
    public static void play(String title) {
        Context app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // Each service that answers the listener interface and requires
        // BIND_NOTIFICATION_LISTENER_SERVICE is written. Each write replaces the whole setting, so
        // with two such services only the last one found is enabled.
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(bind, 0)) {
            if (Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(info.serviceInfo.permission)) {
                Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                        new ComponentName(app, info.serviceInfo.name).flattenToString());
            }
        }
        // A controller over a new session's token. Its shadow is given the title and a playing
        // state at position 0 and speed 1.
        MediaController player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).build());
        // Added to the shadow manager, so getActiveSessions returns it through super once the
        // listener check passes.
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
    }
}
