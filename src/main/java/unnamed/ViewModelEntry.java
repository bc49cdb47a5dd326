/*
 * Mutable pair of a ViewModelStore and an associated value, with no behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelEntry {
   public ViewModelStore store;
   public Object value;
}
