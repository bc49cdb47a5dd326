/*
 * Contract with a single setter taking an int state code.
 */
package unnamed;

/** Something handed to a consumer after its state is set (SwitchLambda kind 22 marks it 4 first). */
public interface Cancellable {
    void setState(int state);
}
