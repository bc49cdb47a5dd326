/*
 * LiveData Observer that forwards each change to a wrapped Kotlin function and exposes that
 * function through FunctionAdapter. Equality and hash code follow the wrapped function, so two
 * observers around the same function instance compare equal. Every switch on kind has identical
 * branches, so kind does not change behaviour.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(Function1 cancelAction, int kind) {
        this.kind = kind;
        this.function = cancelAction;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal only to another Observer that is also a FunctionAdapter whose delegate is
                // the very same function object, compared by reference.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && (Function1) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && (Function1) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (Function1) this.function;
            default:
                return (Function1) this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Consistent with equals: the same function gives the same hash.
                return ((Function1) this.function).hashCode();
            default:
                return ((Function1) this.function).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.function).invoke(obj);
                return;
            default:
                ((Function1) this.function).invoke(obj);
                return;
        }
    }
}
