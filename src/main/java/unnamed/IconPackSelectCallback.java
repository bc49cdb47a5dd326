package unnamed;

/** Hands the icon pack picked in an IconPackSelectDialog back to its IconPackFragment. */
public final class IconPackSelectCallback {
    public final IconPackFragment fragment;
    public final int mode;

    public IconPackSelectCallback(IconPackFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }
}
