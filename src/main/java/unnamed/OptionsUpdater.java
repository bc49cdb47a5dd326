/*
 * Setter that attaches the listener a style reports item changes to.
 */
package unnamed;

/** A free-style style that tells a listener when one of its items changes (ActionRunnable kind 10). */
public interface OptionsUpdater {
    void setListener(FreeStyleItemListener listener);
}
