package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument block a node keeps (e.g. the graphics-layer block a node is placed with). */
public interface UnaryCallback extends Function1 {
}
