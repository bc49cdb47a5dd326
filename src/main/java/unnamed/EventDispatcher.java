package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's event bus: post hands an event (such as a WallpaperPrefChangeEvent) to whoever
 * observes events, on the main thread.
 */
public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();
    public final MutableLiveData<Object> events = new MutableLiveData<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        events.postValue(event);
    }
}
