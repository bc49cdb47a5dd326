/*
 * A serializable bean of theme fields and lists. release empties the four lists in place and
 * leaves the scalar fields as they are.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One theme of the store: an online theme parsed from the server config, or a downloaded one of
 * the "Mine" list. Passed between screens as the "theme_data" extra.
 */
public class ThemeData implements Serializable {
    public String themeName;
    public String packageName;
    public int themeId;
    public int likeNum;
    public boolean isLiked;
    public boolean isPrime;
    /** Folder the theme is unpacked in: the theme is at themePath + its name. */
    public String themePath;
    public String zipUrl;
    public double zipSize;
    /** Picture shown in grids: the first tall preview, else a plain one. */
    public String previewUrl;
    /**
     * Raw lists; ThemeAdapter reads these URL lists as strings.
     */
    public final ArrayList previewUrls = new ArrayList();
    /** Tall (9:19) previews, shown in the detail screen instead of the plain ones. */
    public final ArrayList detailPreviewUrls = new ArrayList();
    public String category;
    public final ArrayList categoryNames = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public int newHotTag;
    /** Listed in the server config (not an installed theme package). */
    public boolean isOnline;
    public boolean isLocal;
    public boolean isApplied;
    public boolean applying;
    public int position;
    public long lastModified;
    public String wallpaperPath;
    public int wallpaperRes;

    /**
     * Clears rather than replaces because the lists are final; the object stays usable with empty
     * lists afterwards.
     */
    public final void release() {
        previewUrls.clear();
        detailPreviewUrls.clear();
        categoryNames.clear();
        tags.clear();
    }
}
