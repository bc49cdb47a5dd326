/*
 * Has one method, with the source typed as Object, so one interface can cover any kind of source.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a media source (MediaMetadataHelper, for an asset file
 * descriptor); Glide's own interface for this is not visible outside its package.
 */
public interface MediaInitializer {
    void initialize(MediaMetadataRetriever retriever, Object source);
}
