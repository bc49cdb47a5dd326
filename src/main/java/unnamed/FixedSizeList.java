/*
 * Random-access List type that adds a view method taking a start index and returning the same
 * type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FixedSizeList extends List, RandomAccess {
    FixedSizeList view(int start);
}
