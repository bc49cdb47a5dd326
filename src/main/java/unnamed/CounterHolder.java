package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CounterHolder {
    /**
     * Must stay a volatile int, since the field updater rejects anything else.
     */
    public volatile int a;

    static {
        // the field is resolved by name, so it keeps the name "a"
        AtomicIntegerFieldUpdater.newUpdater(CounterHolder.class, "a");
    }
}
