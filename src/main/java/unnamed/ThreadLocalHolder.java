/*
 * Each thread that reads LOCAL sees its own value, which is null until that thread sets it.
 */
package unnamed;

/** A shared per-thread slot. */
public final class ThreadLocalHolder {
    public static final ThreadLocal LOCAL = new ThreadLocal();
}
