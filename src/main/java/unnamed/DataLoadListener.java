/*
 * Single-method callback that receives the loaded items as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

/** Gets the items a free-style data load found. */
public interface DataLoadListener {
    void onDataLoaded(ArrayList items);
}
