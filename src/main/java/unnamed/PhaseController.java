/*
 * A phase number that callers set through setPhase or read and write directly.
 */
package unnamed;

/** Holds the phase an animation is in; CallbackAdapter's completion moves it to phase 1. */
public class PhaseController {
    public int phase;

    public void setPhase(int phase) {
        this.phase = phase;
    }
}
