/*
 * Carries only its kind number, set once at construction; it holds no other state.
 */
package unnamed;

/** Marks that the display scan of the wallpaper persister's set-up has run (AdConfigBuilder, kind 12). */
public final class ConfigToken {
    public final int kind;

    public ConfigToken(int kind) {
        this.kind = kind;
    }
}
