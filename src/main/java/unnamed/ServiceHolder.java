/*
 * Keeps one lazily built value; Kotlin's default lazy is synchronized, so it is built once across
 * threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the single-thread executor that SupplierProvider kind 1 makes, created on first use.
 */
public final class ServiceHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new SupplierProvider(1));

    private ServiceHolder() {
    }
}
