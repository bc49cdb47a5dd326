/*
 * Holds returned objects in one raw list that grows as objects come back.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Objects handed back for reuse; CallbackDisposable kind 1 returns its target here when disposed.
 */
public final class RecyclePool {
    public final ArrayList recycled = new ArrayList();
}
