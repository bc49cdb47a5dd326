/*
 * Holds one recorded value, set once at construction and never changed afterwards.
 */
package unnamed;

/** One change a Sequencer records before its callback hears of it (SwitchLambda kind 9). */
public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
