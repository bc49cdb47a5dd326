/*
 * Wraps one GridOptionsProvider for the grid section to read. instance is a plain static field and
 * stays null until something sets it.
 */
package unnamed;

/** The process-wide access to the launcher's grid options. */
public final class GridOptionsManager {
    public static GridOptionsManager instance;
    public final GridOptionsProvider provider;

    public GridOptionsManager(GridOptionsProvider provider) {
        this.provider = provider;
    }
}
