/*
 * Holds shared mutable state, including a TypedWrapper built from this instance. The static
 * ThreadLocal keeps a separate value for each thread.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class FrameContext {
	public FavoriteTracker activeTarget;
    public final SimpleArrayMap queue = new SimpleArrayMap(0);
    public final ArrayList listeners = new ArrayList<>();
    public final TypedWrapper handler = new TypedWrapper(this, 8);
    public boolean dirty = false;
	
	public static final ThreadLocal LOCAL_INSTANCE = new ThreadLocal<>();
}
