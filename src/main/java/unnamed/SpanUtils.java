/*
 * Static helpers over Compose snapshots. resolveStart and resolveEnd merge two read or write
 * observers into one function. adjustResult wraps a snapshot so that its reads reach a given
 * observer. The merge builds a new lambda only when two distinct observers must both run;
 * otherwise it returns one of its arguments.
 */
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What ScopedSpanContext shares with the snapshot system that Compose keeps private in SnapshotKt:
 * the global snapshot, merged read and write observers, and a nested snapshot wrapped to take a
 * read observer of its own.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The global snapshot: the current one once the thread's own is set aside. */
    public static MutableSnapshot currentGlobal() {
        return (MutableSnapshot) Snapshot.Companion.global(Snapshot.Companion::getCurrent);
    }

    /** Both observers, the given one first; with mergeParent false only the given one. */
    public static Function1 resolveStart(Function1 observer, Function1 parent, boolean mergeParent) {
        if (!mergeParent) {
            parent = null;
        }
        // The cases work out as follows. With mergeParent false, the result is observer alone.
        // When one side is null, the result is the other. When both are the same instance, it is
        // returned once, so it is not invoked twice per read. Two distinct observers give a lambda
        // that calls observer, then parent.
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        // These locals are needed because parent is reassigned above, and Java lambdas capture
        // only effectively final variables.
        Function1 first = observer;
        Function1 second = parent;
        return (Function1<Object, Unit>) state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    public static Function1 resolveEnd(Function1 observer, Function1 parent) {
        return resolveStart(observer, parent, true);
    }

    /** The snapshot wrapped so that reads go to the given observer and not to its parent's. */
    public static Snapshot adjustResult(Snapshot snapshot, Function1 observer, boolean ownsSnapshot) {
        if (snapshot instanceof MutableSnapshot || snapshot == null) {
            return new ScopedSpanContext((MutableSnapshot) snapshot, observer, null, false, ownsSnapshot);
        }
        return new TransparentObserverSnapshot(snapshot, observer, false, ownsSnapshot);
    }
}
