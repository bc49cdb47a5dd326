/*
 * Plain mutable holder. Its flags start false and block starts null, so it stays off until both
 * flags are set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A draw block that runs clipped to its region only while enabled and active (SwitchLambda kind 8). */
public final class ConditionalBlock {
    public Constraints constraints;
    public boolean enabled;
    public boolean active;
    public Function1 block;
}
