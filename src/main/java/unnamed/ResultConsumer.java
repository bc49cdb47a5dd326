/*
 * A single callback taking an untyped result; implementations cast it themselves.
 */
package unnamed;

/** Takes each result handed to MultiCaseLambda kind 15. */
public interface ResultConsumer {
    void consume(Object result);
}
