/*
 * Single-method hook through which a panel's display mode is set.
 */
package unnamed;

/** A panel that switches between display modes (UpdateRunnable kind 23 sets mode 0). */
public interface PanelController {
    void setMode(int mode);
}
