/*
 * A single-method callback that receives the clicked OptionItem.
 */
package unnamed;

/** Told when an entry of a picker option list is clicked. */
public interface OptionClickHandler {
    void onOptionClick(OptionItem option);
}
