/*
 * Holds a page indicator with its section, tab position and kind, and moves the indicator when a
 * page is selected.
 */
package unnamed;

import com.android.wallpaper.widget.PageIndicator;

/** The icon pack section's page change: the tab's indicator follows the page shown. */
public final class PageChangeCallback {
    public final IconPackSection section;
    public final int position;
    public final PageIndicator indicator;
    public final int kind;

    public PageChangeCallback(IconPackSection section, int position, PageIndicator indicator, int kind) {
        this.section = section;
        this.position = position;
        this.indicator = indicator;
        this.kind = kind;
    }

    /**
     * The page index is handed to the indicator unchanged, with no range check here.
     */
    public void onPageSelected(int page) {
        indicator.setLocation(page);
    }
}
