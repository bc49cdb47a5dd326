/*
 * Serializable record of one wallpaper, with a toString that labels its main fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class WallpaperDataBean implements Serializable {
    public String category;
    public String description;
    public String extra;
    public boolean isFree;
    public boolean isLocal;
    public String name;
    public int stat;
    public ArrayList tags;
    public String thumbPath;
    public String thumbUri;
    public String uri;

    @Override
    public final String toString() {
        // toString covers uri, the thumbnail URI and path, name, isFree, stat, description and
        // category, and leaves out extra, isLocal and tags. The last append and conversion go
        // through KotlinInteropUtils.appendAndToString.
        StringBuilder sb = new StringBuilder("WallapaperDataBeans{WallpaperUri='");
        sb.append(this.uri);
        sb.append("', WallpaperThumbUri='");
        sb.append(this.thumbUri);
        sb.append("', WallpaperThumbPath='");
        sb.append(this.thumbPath);
        sb.append("', WallpaperName='");
        sb.append(this.name);
        sb.append("', isFress=");
        sb.append(this.isFree);
        sb.append(", stat=");
        sb.append(this.stat);
        sb.append(", describtion='");
        sb.append(this.description);
        sb.append("', WallpaperCategory='");
        return KotlinInteropUtils.appendAndToString(sb, this.category, "'}");
    }
}
