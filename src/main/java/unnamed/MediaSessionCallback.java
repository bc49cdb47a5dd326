/*
 * Mirrors the bound session into the widget's views. Playback changes toggle the play button's
 * selected state, and metadata changes rewrite the title and artist texts. Every view is checked
 * for null first, so updates that arrive before the widget's views exist are dropped.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * The music layer's callback on the bound media session: the play button is selected while the
 * session plays, and the texts follow the track (title in song_title, artist in song_singer, as
 * ComposeWidgetView.bindMediaController sets them).
 */
public final class MediaSessionCallback extends MediaController.Callback {
    public final ComposeWidgetView widget;

    public MediaSessionCallback(ComposeWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        ImageView button = widget.musicPlayButton;
        if (state != null && button != null) {
            // Only STATE_PLAYING selects the button; paused, buffering and stopped all clear it.
            button.setSelected(state.getState() == PlaybackState.STATE_PLAYING);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        if (metadata == null) {
            return;
        }
        TextView title = widget.titleText;
        if (title != null) {
            // A track without a title gives null here, which the TextView shows as empty text.
            title.setText(metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        }
        TextView singer = widget.singerText;
        if (singer != null) {
            singer.setText(metadata.getString(MediaMetadata.METADATA_KEY_ARTIST));
        }
    }
}
