/*
 * Mutable pair of card name and visibility flag; both can change after construction.
 */
package unnamed;

/** One card of the search page's card manager: its name and whether it is shown. */
public final class CardItem {
    public String name;
    public boolean visible;

    public CardItem(String name, boolean visible) {
        this.name = name;
        this.visible = visible;
    }
}
