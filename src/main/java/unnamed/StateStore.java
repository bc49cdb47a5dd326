/*
 * Two raw, mutable maps, both null until an owner assigns them.
 */
package unnamed;

import java.util.Map;

/**
 * A saveable-state holder as its entries' disposers see it: the values saved per key and the
 * entries that are live now.
 */
public class StateStore {
    public Map savedStates;
    public Map entries;
}
