/*
 * Listens to an activity's lifecycle and, when ON_CREATE arrives, fetches the activity's platform
 * OnBackInvokedDispatcher and passes it to the OnBackPressedDispatcher given at construction.
 * Every other event is ignored, so the hand-off happens once per ON_CREATE delivered.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;
import androidx.activity.OnBackPressedDispatcher;

public final class BackInvokedObserver implements LifecycleEventObserver {

    public final OnBackPressedDispatcher callbackHolder;
    public final ComponentActivity activity;

    public BackInvokedObserver(ComponentActivity activity, final OnBackPressedDispatcher callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // A null source or event throws NullPointerException before any dispatcher work.
        Objects.requireNonNull(source);
        Objects.requireNonNull(event);
        // Attach the activity's back dispatcher once it has been created
        if(event == Lifecycle.Event.ON_CREATE) {
            // This platform Activity method exists only from API level 33.
            final OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
            // Stores the dispatcher and reapplies the enabled state recorded before it existed.
            callbackHolder.setOnBackInvokedDispatcher(dispatcher);
        }
    }
}
