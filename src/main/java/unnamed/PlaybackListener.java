package unnamed;

/**
 * Listener that can take a playback callback and jump to a position.
 */
public interface PlaybackListener extends ListenerBase {
    void setCallback(PlaybackCallback playbackCallback);

    void seekTo(long position);
}
