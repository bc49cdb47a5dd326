/*
 * Tests weak references for a cleared referent; invoke reads only get() and ignores kind, so every
 * instance behaves the same.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** True for a reference whose object has been collected. */
public final class RefFilter implements Function1<WeakReference<?>, Boolean> {
    public final int kind;

    public RefFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(WeakReference<?> ref) {
        return ref.get() == null;
    }
}
