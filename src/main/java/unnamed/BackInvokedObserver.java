package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class BackInvokedObserver implements LifecycleEventObserver {

    public final BackCallbackHolder callbackHolder;
    public final ComponentActivity activity;

    public BackInvokedObserver(ComponentActivity activity, final BackCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.activity = activity;
    }

    /**
     * Ignores every event except ON_CREATE, when the activity's back dispatcher becomes available.
     */
    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(event);
        // Attach the activity's back dispatcher once it has been created
        if(event == Lifecycle.Event.ON_CREATE) {
            // The dispatcher is stored before the state update so the update can register or
            // unregister against it.
            final OnBackInvokedDispatcher dispatcher = BackDispatcherCompat.getOnBackInvokedDispatcher(activity);
            callbackHolder.dispatcher = dispatcher;
            // Reapplies the enabled state recorded before the dispatcher existed.
            callbackHolder.updateCallbackState(callbackHolder.hasEnabledCallbacks);
        }
    }
}
