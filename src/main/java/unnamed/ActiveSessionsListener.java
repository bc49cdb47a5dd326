/*
 * Keeps the music widget bound to a playing media session by handing it the first controller in
 * each new list of active sessions.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.util.List;

/** When the active media sessions change, the music widget shows the first one. */
public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final ComposeWidgetView widget;

    public ActiveSessionsListener(ComposeWidgetView widget) {
        this.widget = widget;
    }

    /**
     * A null or empty list leaves the widget bound to whatever controller it had before, so the
     * last session stays shown.
     */
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        if (controllers != null && !controllers.isEmpty()) {
            widget.bindMediaController(controllers.get(0));
        }
    }
}
