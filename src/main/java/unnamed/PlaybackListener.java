/*
 * Listener taking a media controller callback and seeking playback to positions.
 */
package unnamed;

import android.media.session.MediaController;

public interface PlaybackListener extends ListenerBase {
    void setCallback(MediaController.Callback playbackCallback);

    void seekTo(long position);
}
