/*
 * The commands a text field sends to its input session.
 */
package unnamed;

/** A command to a text field's input session, queued until DispatchRunnable's default case folds them. */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
