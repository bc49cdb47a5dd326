package unnamed;

import com.android.wallpaper.util.IconColorOptionBean;

/** A row of the icon pack's colour options: one loaded option under its tag's name. */
public final class IconPackOptionItem {
    public final IconColorOptionBean bean;
    public final String tagName;

    public IconPackOptionItem(IconColorOptionBean bean, String tagName) {
        this.bean = bean;
        this.tagName = tagName;
    }
}
