/*
 * Adapts a Kotlin function reference to the window extensions' listener: invoke casts its argument
 * to WindowLayoutInfo, passes it to the MulticastConsumer held as receiver, and returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference {@code consumer::accept} to a MulticastConsumer, handed to the window extensions as their listener. */
public final class AcceptReference extends FunctionReferenceImpl implements Function1 {
    public AcceptReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The order differs from this constructor's: flags comes last in the parent's call while
        // it is second here.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object info) {
        ((MulticastConsumer) this.receiver).accept((WindowLayoutInfo) info);
        return Unit.INSTANCE;
    }
}
