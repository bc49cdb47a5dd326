/*
 * Appends events to a list in call order and runs an optional block against a scope object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Keeps recorded events in order, with a callback told of each (SwitchLambda kind 9); as a draw
 * step it runs its block in a draw scope (SwitchLambda's rotation case).
 */
public final class Sequencer {
    /**
     * Grows without limit; nothing here removes events.
     */
    public final List<Event> events = new ArrayList<>();
    public Function1 callback;
    public Function1 block;

    public void record(Event event) {
        events.add(event);
    }

    public void run(Object scope) {
        // With no block set, run does nothing rather than failing.
        if (block != null) {
            block.invoke(scope);
        }
    }
}
