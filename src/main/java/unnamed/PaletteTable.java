/*
 * Groups ten lists of Integer values into one outer list inside the static initializer, which runs
 * once when the class is first initialized. Row 0 holds a single 0. Rows 1 to 9 each hold three
 * values whose first two are equal, and rows 7 to 9 share the same third value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class PaletteTable {
    /**
     * A compile-time constant, so reads of it elsewhere are inlined and do not by themselves run
     * the static initializer.
     */
    public static final int FIRST_INDEX = 0;

    static {
        ArrayList row0 = CollectionsKt.arrayListOf(new Integer[]{0});
        ArrayList row1 = CollectionsKt.arrayListOf(new Integer[]{-1223323, -1223323, -11796269});
        ArrayList row2 = CollectionsKt.arrayListOf(new Integer[]{-233903, -233903, -16759410});
        ArrayList row3 = CollectionsKt.arrayListOf(new Integer[]{-12716, -12716, -16755944});
        ArrayList row4 = CollectionsKt.arrayListOf(new Integer[]{-6237080, -6237080, -10927104});
        ArrayList row5 = CollectionsKt.arrayListOf(new Integer[]{-12005459, -12005459, -7791360});
        ArrayList row6 = CollectionsKt.arrayListOf(new Integer[]{-11550231, -11550231, -7208919});
        ArrayList row7 = CollectionsKt.arrayListOf(new Integer[]{-10642196, -10642196, -1187057});
        ArrayList row8 = CollectionsKt.arrayListOf(new Integer[]{-5467412, -5467412, -1187057});
        ArrayList row9 = CollectionsKt.arrayListOf(new Integer[]{-1275968, -1275968, -1187057});
        CollectionsKt.arrayListOf(new ArrayList[]{row0, row1, row2, row3, row4, row5, row6, row7, row8, row9});
    }
}
