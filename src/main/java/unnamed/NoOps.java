/*
 * Shared do-nothing callbacks. valueChange ignores its argument and returns Unit, so callers can
 * invoke it without a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks that do nothing: a text field's value-change callback before one is set (TextFieldStateHolder). */
public final class NoOps {
    public static final Function1<Object, Unit> valueChange = value -> Unit.INSTANCE;

    private NoOps() {
    }
}
