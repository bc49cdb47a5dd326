/*
 * Fragment hook for the back key, consulted before the activity.
 */
package unnamed;

/** A fragment that gets the back key before its activity; true when it used it. */
public interface BackPressHandler {
    boolean handleBack();
}
