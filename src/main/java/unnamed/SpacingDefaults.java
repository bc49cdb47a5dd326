/*
 * Shared spacing constants: two padding specs plus top and bottom bar heights.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final PaddingSpec CompactPadding;
    public static final PaddingSpec DefaultContentPadding = new PaddingSpec(24.0f, 8.0f, 24.0f, 8.0f);
    public static final float TopBarHeight = 58.0f;
    public static final float BottomBarHeight = 40.0f;

    static {
        new PaddingSpec(16.0f, 8.0f, 24.0f, 8.0f);
        CompactPadding = new PaddingSpec(12.0f, 8.0f, 12.0f, 8.0f);
        new PaddingSpec(12.0f, 8.0f, 16.0f, 8.0f);
    }
}
