/*
 * Immutable data for one recommended-row cell, fixed at construction. Which of resId and
 * downloadUrl matters depends on type.
 */
package unnamed;

/**
 * One entry of the recommended-wallpaper row: its thumbnail, type (2 a wallpaper from the online
 * gallery, 3 the entry that opens the gallery), resource (for bundled ones) and download address.
 */
public final class RecommendItem {
    public final String thumbUrl;
    public final int type;
    public final int resId;
    public final String downloadUrl;

    public RecommendItem(String thumbUrl, int type, int resId, String downloadUrl) {
        this.thumbUrl = thumbUrl;
        this.type = type;
        this.resId = resId;
        this.downloadUrl = downloadUrl;
    }
}
