/*
 * Shares window layout updates per Context: each Context gets one MulticastConsumer that fans
 * every WindowLayoutInfo out to all listeners registered for it. For an Activity, the first
 * listener also opens an extension subscription through the ConsumerAdapter; any other Context
 * gets a single empty layout right away. Unregistering removes the listener, and removing the last
 * one for a Context drops its consumer and disposes its subscription. Three maps tie listener to
 * Context, Context to consumer and consumer to subscription, and all access to them holds one
 * lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.core.util.Consumer;
import androidx.window.core.ConsumerAdapter;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class WindowLayoutInfoRegistry implements WindowBackend {
    public final ReentrantLock lock;
    /**
     * Has one entry per Context that has at least one listener.
     */
    public final LinkedHashMap
            contextToConsumer;
    /**
     * Lets unregister find a listener's Context from the listener alone.
     */
    public final LinkedHashMap
            listenerToContext;
    /**
     * Has entries only for Activity contexts; other contexts never get a subscription.
     */
    public final LinkedHashMap
            consumerToDisposable;
    public final WindowLayoutComponent layoutComponent;
    public final ConsumerAdapter producer;

    public WindowLayoutInfoRegistry(
            WindowLayoutComponent windowLayoutComponent,
            ConsumerAdapter listenerAdapter
    ) {
        this.layoutComponent = windowLayoutComponent;
        this.producer = listenerAdapter;
        this.lock = new ReentrantLock();
        this.contextToConsumer = new LinkedHashMap();
        this.listenerToContext = new LinkedHashMap();
        this.consumerToDisposable = new LinkedHashMap();
    }

    @Override
    public final void registerLayoutChangeCallback(
            Context context,
            java.util.concurrent.Executor executor,
            Consumer listener
    ) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            MulticastConsumer multicastConsumer =
                    (MulticastConsumer) this.contextToConsumer.get(context);
            // A Context that is already registered just gains another listener, and no new
            // subscription is made.
            if (multicastConsumer != null) {
                multicastConsumer.addListener(listener);
                this.listenerToContext.put(listener, context);
                Unit unit = Unit.INSTANCE;
            } else {
                multicastConsumer = null;
            }
            if (multicastConsumer == null) {
                MulticastConsumer windowLayoutCb = new MulticastConsumer(context);
                this.contextToConsumer.put(context, windowLayoutCb);
                this.listenerToContext.put(listener, context);
                windowLayoutCb.addListener(listener);
                // Only an Activity is subscribed to the extension's add and remove listener
                // methods, with the new consumer's accept as the callback.
                if (context instanceof Activity) {
                    ConsumerAdapter.Subscription subscription = this.producer.createSubscription(
                            this.layoutComponent,
                            Reflection.getOrCreateKotlinClass(WindowLayoutInfo.class), "addWindowLayoutInfoListener", "removeWindowLayoutInfoListener",
                            (Activity) context,
                            new AcceptReference(1, 0, MulticastConsumer.class, windowLayoutCb, "accept",
                                    "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V"));
                    this.consumerToDisposable.put(windowLayoutCb, subscription);
                } else {
                    // A non-Activity context receives one layout with no display features and is
                    // never subscribed.
                    windowLayoutCb.accept(
                            new WindowLayoutInfo(
                                    EmptyList.INSTANCE));
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void unregisterLayoutChangeCallback(
            Consumer listener
    ) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Context context =
                    (Context) this.listenerToContext.get(listener);
            // An unknown listener, or one whose Context has no consumer, leaves everything
            // unchanged.
            if (context != null) {
                MulticastConsumer multicastConsumer =
                        (MulticastConsumer) this.contextToConsumer.get(context);
                if (multicastConsumer != null) {
                    multicastConsumer.removeListener(listener);
                    this.listenerToContext.remove(listener);
                    unregisterIfEmpty:
                    {
                        // The shared consumer is kept while any listener remains.
                        if (multicastConsumer.isEmpty() != true) {
                            break unregisterIfEmpty;
                        }
                        this.contextToConsumer.remove(context);
                        ConsumerAdapter.Subscription subscription =
                                (ConsumerAdapter.Subscription) this.consumerToDisposable.remove(multicastConsumer);
                        if (subscription != null) {
                            try {
                                // An exception from dispose() is rethrown unchanged; the finally
                                // block still releases the lock.
                                subscription.dispose();
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause, and this
        // method never returns normally.
        throw (T) thrown;
    }
}
