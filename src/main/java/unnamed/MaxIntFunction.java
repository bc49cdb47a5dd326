/*
 * A function reference to MathKt's max(Int, Int) whose invoke returns the larger argument, boxed;
 * for example, (3, 7) gives 7. MAX is a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class MaxIntFunction extends FunctionReferenceImpl implements Function2 {
    public static final MaxIntFunction MAX = new MaxIntFunction(2, MathKt.class, "max", "max(II)I", 1);

    public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue() truncates wider numbers such as Long before they are compared.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
