/*
 * A single-method callback that receives one String keyword.
 */
package unnamed;

/** Gets back a keyword (the search box's hot word, or an empty one when only a refresh is wanted). */
public interface KeywordCallback {
    void back(String keyword);
}
