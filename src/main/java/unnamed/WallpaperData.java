/*
 * Two mutable URL fields; being Serializable lets the object travel as an Intent extra.
 */
package unnamed;

import java.io.Serializable;

/** An online wallpaper handed to the preview and the cropper (extra "wallpaper_data"): its thumbnail and full image. */
public final class WallpaperData implements Serializable {
    public String thumbnailUrl;
    public String imageUrl;
}
