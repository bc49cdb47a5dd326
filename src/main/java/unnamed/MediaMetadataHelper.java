/*
 * Implements three unrelated callbacks in one class. It maps an int to a ww constant, points a
 * MediaMetadataRetriever at an asset file's byte range, and ignores scroll-view events.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import androidx.core.widget.NestedScrollView;

public final class MediaMetadataHelper implements EnumNumberLookup, MediaInitializer, ScrollViewCallback {
    public static MediaMetadataHelper INSTANCE;

    @Override
    public Object findValueByNumber(int number) {
        ads_mobile_sdk.ww value = ads_mobile_sdk.ww.a(number);
        // An unknown number yields UNRECOGNIZED instead of null, so this method never returns
        // null.
        return value == null ? ads_mobile_sdk.ww.UNRECOGNIZED : value;
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // Offset and length restrict reading to the asset's own region of the shared file
        // descriptor, not the whole underlying file.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public void onScrollViewEvent(NestedScrollView view) {
    }
}
