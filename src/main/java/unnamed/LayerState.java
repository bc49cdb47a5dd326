package unnamed;

import java.util.ArrayList;

/**
 * Mutable per-level state for a layout widget; only the owner, level and wrap fields are fixed at
 * construction.
 */
public final class LayerState {
    public ArrayList items;
    public final LayoutWidget owner;
    public int count;
    public final int level;
    public final boolean wrap;
    public float weight;
    public boolean flagA;
    public boolean flagB;
    public LayoutWidget firstSlot;
    public LayoutWidget secondSlot;
    public LayoutWidget thirdSlot;
    public LayoutWidget fourthSlot;
    public boolean flagC;
    public LayoutWidget fifthSlot;
    public LayoutWidget sixthSlot;
    public int index;
    public boolean flagD;

    public LayerState(LayoutWidget owner, int level, boolean wrap) {
        // The weight starts at zero and is meant to be accumulated later.
        this.weight = 0.0f;
        this.owner = owner;
        this.level = level;
        this.wrap = wrap;
    }
}
