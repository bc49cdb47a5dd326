package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Creates a disposable on start and disposes of it on destroy; stop leaves it running.
 */
public final class DisposableLifecycleObserver implements LifecycleCallbacks {
    public Disposable2 disposable;
    public final Function1 factory;

    public DisposableLifecycleObserver(Function1 cancelAction) {
        this.factory = cancelAction;
    }

    @Override
    public final void onStart() {
        // A second start overwrites the earlier disposable without disposing of it.
        this.disposable = (Disposable2) this.factory.invoke(ConfigUtils.DEFAULT);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        Disposable2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Cleared so that a second destroy disposes of nothing.
        this.disposable = null;
    }
}
