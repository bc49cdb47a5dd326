/*
 * Holds two attribute resource ids as an array, in this order.
 */
package unnamed;

import com.welrovan.oreo.R;

public abstract class ResourceIds {
    public static final int[] ids = new int[] {R.attr.foregroundInsidePadding, R.attr.strokeIsInner};
}
