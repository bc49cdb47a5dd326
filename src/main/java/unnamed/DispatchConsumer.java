/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer. Each accepted value is
 * passed, along with the function, to one of two static helpers, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Function1 handler;

    public DispatchConsumer(Lambda action, int kind) {
        this.kind = kind;
        // The action must implement Function1 or the constructor throws ClassCastException.
        this.handler = (Function1) action;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 routes to ds0.d. Every other kind value, not only 1, routes to ds0.h.
        switch (kind) {
            case 0:
                ads_mobile_sdk.ds0.d(handler, value);
                break;
            default:
                ads_mobile_sdk.ds0.h(handler, value);
                break;
        }
    }

    /**
     * Composition uses the interface's default andThen, so this consumer's dispatch runs first and
     * then the given consumer.
     */
    public Consumer andThen(Consumer consumer) {
        int kind = this.kind;
        return Consumer.super.andThen(consumer);
    }
}
