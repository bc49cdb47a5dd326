/*
 * Holds the asset, the region and the receiver of one crop until the bitmap is decoded.
 */
package unnamed;

/**
 * A crop of a content-URI wallpaper asset: once its full bitmap is decoded (TypedDelegate as
 * BitmapReceiver), the region rect is cut out on the asset's decode thread and handed to receiver.
 */
public final class BitmapCropRequest {
    public final Object asset;
    public final Object rect;
    public final Object receiver;

    /**
     * The fields are typed Object; code that reads them casts them back to these parameter types.
     */
    public BitmapCropRequest(ContentUriAsset asset, android.graphics.Rect rect, BitmapReceiver receiver) {
        this.asset = asset;
        this.rect = rect;
        this.receiver = receiver;
    }
}
