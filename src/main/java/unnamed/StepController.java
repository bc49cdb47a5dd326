/*
 * A mutable step holder; setStep stores any int without a range check.
 */
package unnamed;

/** Holds the step a multi-step view is at; CallbackAdapter kind 14 moves it to step 2. */
public class StepController {
    public int step;

    public void setStep(int step) {
        this.step = step;
    }
}
