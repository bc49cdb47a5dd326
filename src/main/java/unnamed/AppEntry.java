/*
 * Describes one list row, with a text label and an icon resource id.
 */
package unnamed;

/**
 * One item of an editor page's list: its label and icon.
 */
public final class AppEntry {
    public final String label;
    public final int iconRes;

    public AppEntry(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}
