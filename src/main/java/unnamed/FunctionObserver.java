package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that forwards each value to a function, and compares equal by that function.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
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
                // Equality checks the function reference only, so two observers with the same
                // function count as the same observer; kind does not matter.
                return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) && (FunctionWrapper) this.function == ((FunctionDelegateHolder) obj).getFunctionDelegate();
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) && (FunctionWrapper) this.function == ((FunctionDelegateHolder) obj).getFunctionDelegate();
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (FunctionWrapper) this.function;
            default:
                return (FunctionWrapper) this.function;
        }
    }

    /**
     * The hash comes from the function so that it agrees with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((FunctionWrapper) this.function).hashCode();
            default:
                return ((FunctionWrapper) this.function).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((FunctionWrapper) this.function).invoke(obj);
                return;
            default:
                ((FunctionWrapper) this.function).invoke(obj);
                return;
        }
    }
}
