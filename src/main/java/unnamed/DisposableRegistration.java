/*
 * DisposeHandle reaches this for any tag other than 0 or 1, not only 2.
 */
package unnamed;

/** Something a DisposableEffect sets up and its DisposeHandle releases (see DisposeHandle). */
public interface DisposableRegistration {
    void dispose();
}
