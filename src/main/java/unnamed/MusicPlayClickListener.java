/*
 * Toggles playback of the media session the widget holds at click time, so a controller swapped in
 * later is the one used.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** The music widget's play button: pauses the shown session when it plays, else plays it. */
public final class MusicPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView button;
    public final ComposeWidgetView widget;

    public MusicPlayClickListener(int kind, ImageView button, ComposeWidgetView widget) {
        this.kind = kind;
        this.button = button;
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        MediaController controller = widget.mediaController;
        // With no session attached, the click does nothing.
        if (controller == null) return;
        PlaybackState state = controller.getPlaybackState();
        // A missing playback state, or any state other than playing (paused, buffering, stopped
        // and so on), leads to play.
        if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }
}
