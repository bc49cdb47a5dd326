/*
 * Lists just the two shutdown phases, declared ShutDown first, so ShutDown has ordinal 0.
 */
package unnamed;

/** The shutdown phases a RecomposerCore goes through (MultiCaseLambda kind 14). */
public enum RecomposerPhase {
    ShutDown,
    ShuttingDown
}
