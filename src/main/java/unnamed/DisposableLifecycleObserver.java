package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

/**
 * Creates a disposable when remembered and disposes of it when forgotten; abandoning leaves it running.
 */
public final class DisposableLifecycleObserver implements RememberObserver {
    public DisposableEffectResult disposable;
    public final Function1 factory;

    public DisposableLifecycleObserver(Function1 cancelAction) {
        this.factory = cancelAction;
    }

    @Override
    public final void onRemembered() {
        // A second remember overwrites the earlier disposable without disposing of it.
        this.disposable = (DisposableEffectResult) this.factory.invoke(new DisposableEffectScope());
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Cleared so that a second forget disposes of nothing.
        this.disposable = null;
    }
}
