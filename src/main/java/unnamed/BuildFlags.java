/*
 * Compile-time constants, both true, so every branch they guard is always taken.
 */
package unnamed;

/** Build switches of the ad code: debug turns its loads and shows on, enabled its device-specific paths. */
public final class BuildFlags {
    public static final boolean debug = true;
    public static final boolean enabled = true;
}
