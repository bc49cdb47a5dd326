/*
 * Holds a mutable int index, which starts at 0 like any int field.
 */
package unnamed;

/** A settings state; index -1 is the default one (DefaultSettings). */
public final class SettingsState {
    public int index;
}
