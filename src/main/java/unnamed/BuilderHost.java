/*
 * Exposes one WorkRequestBuilder through a getter for code that draws through it.
 */
package unnamed;

/** A draw scope as SwitchLambda's transform cases see it: its draw context (WorkRequestBuilder). */
public interface BuilderHost {
    WorkRequestBuilder getBuilder();
}
