/*
 * Text container node that adds four raw ArrayList fields, left null here.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListsHolderNode extends TextContainerNode {

  public ArrayList lanes;

  public ArrayList columns;

  public ArrayList rows;

  public ArrayList cells;
}
