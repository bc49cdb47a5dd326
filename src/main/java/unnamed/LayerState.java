/*
 * Mutable state holder tied to an owner ConstraintWidget. The level and wrap flag are fixed at
 * construction, and the counters, flags, weight and six widget slots are left for other code to
 * set.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class LayerState {
    /**
     * Starts as null, and nothing here allocates the list.
     */
    public ArrayList items;
    public final ConstraintWidget owner;
    public int count;
    public final int level;
    public final boolean wrap;
    public float weight;
    public boolean flagA;
    public boolean flagB;
    public ConstraintWidget firstSlot;
    public ConstraintWidget secondSlot;
    public ConstraintWidget thirdSlot;
    public ConstraintWidget fourthSlot;
    public boolean flagC;
    public ConstraintWidget fifthSlot;
    public ConstraintWidget sixthSlot;
    public int index;
    public boolean flagD;

    public LayerState(ConstraintWidget owner, int level, boolean wrap) {
        this.weight = 0.0f;
        this.owner = owner;
        this.level = level;
        this.wrap = wrap;
    }
}
