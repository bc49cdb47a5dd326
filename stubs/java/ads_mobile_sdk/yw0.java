// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the page-load state of an ad web view (open delays, cancel flag).
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class yw0 {
    public final AtomicInteger l = new AtomicInteger();
    public final AtomicBoolean k = new AtomicBoolean();
    public final CoroutineScope c = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public boolean loaded;

    /** The page counts as loaded once no delay is open, or when cancelled. */
    public void c() {
        loaded = k.get() || l.get() <= 0;
    }
}
