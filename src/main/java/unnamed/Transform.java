/*
 * Three plain fields, read by the drawing code.
 */
package unnamed;

/** A rotation by dx degrees about pivot dy around a draw step (SwitchLambda's default case). */
public final class Transform {
    public Sequencer sequencer;
    public float dx;
    public float dy;
}
