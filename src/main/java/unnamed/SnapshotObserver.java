/*
 * Pairs a final lock object with the scope map in use, which starts null.
 */
package unnamed;

/**
 * Observes snapshot state reads under one lock and records them in the scope map being observed
 * (MultiCaseLambda kind 21 is its read observer).
 */
public final class SnapshotObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
