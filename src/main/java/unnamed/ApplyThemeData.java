/*
 * A theme description with public mutable fields. Being Serializable lets it travel as an intent
 * extra.
 */
package unnamed;

import java.io.Serializable;

/**
 * The theme the apply screen shows (ThemeApplyActivity, extra "theme_data"): an online theme
 * (onlineUrl set) keeps its likes under themeId and likeCount, a local one under localThemeId and
 * localLikeCount (ClickListener kind 10).
 */
public class ApplyThemeData implements Serializable {
    public String themeName;
    public String previewUrl;
    public String wallpaperPath;
    public String onlineUrl;
    public String themeId;
    public int likeCount;
    public String localThemeId;
    public int localLikeCount;
    /**
     * This flag is kept alongside the two like counts, so toggling a like means updating the flag
     * and the count that matches the theme's kind.
     */
    public boolean liked;
}
