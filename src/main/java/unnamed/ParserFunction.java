/*
 * One method for every transition event, so code can pass the event to deliver around as a value.
 */
package unnamed;

import androidx.transition.Transition;

/** Tells a transition listener one event of a transition (its end, a resume ...); reverse marks a reversed run. */
public interface ParserFunction {
    void dispatch(Transition.TransitionListener listener, Transition transition, boolean reverse);
}
