/*
 * A mutable holder that drawing code and the setter share.
 */
package unnamed;

/** The checked value a ToggleableNode draws and reports (MultiCaseLambda's default kind sets it). */
public final class ToggleState {
    public boolean checked;
}
