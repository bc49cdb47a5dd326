/*
 * The level starts at Log.INFO and, being public and not final, can be changed from anywhere.
 */
package unnamed;

/** The ad code's log level. */
public final class LogSettings {
    public static int level = android.util.Log.INFO;
}
