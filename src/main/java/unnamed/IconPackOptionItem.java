/*
 * Uses the tag name both as the inherited title and as tagName, and carries the loaded colour bean
 * the row stands for.
 */
package unnamed;

import com.android.wallpaper.util.IconColorOptionBean;

/** A row of the icon pack's colour options: one loaded option under its tag's name. */
public final class IconPackOptionItem extends IconPackOption {
    public final IconColorOptionBean bean;
    public final String tagName;

    public IconPackOptionItem(IconColorOptionBean bean, String tagName) {
        super(tagName, "");
        this.bean = bean;
        this.tagName = tagName;
    }
}
