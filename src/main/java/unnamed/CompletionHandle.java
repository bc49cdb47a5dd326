/*
 * complete takes nothing and returns nothing, so it carries no result or error.
 */
package unnamed;

/** Told when a task has run, whether it finished or threw (ActionRunnable kind 19). */
public interface CompletionHandle {
    void complete();
}
