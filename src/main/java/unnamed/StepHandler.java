/*
 * A single-method interface that receives the number of the step to go to.
 */
package unnamed;

/** Takes a multi-step flow on to the given step (DispatchRunnable4 kind 3 posts the next one). */
public interface StepHandler {
    void handleStep(int step);
}
