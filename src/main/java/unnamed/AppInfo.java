/*
 * Identifies an app by its package name.
 */
package unnamed;

/** An app shown in the sidebar. */
public final class AppInfo {
    public String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
