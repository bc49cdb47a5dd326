/*
 * Immutable pair of a SearchActivity and a float scale, both set at construction.
 */
package unnamed;

import com.example.search.SearchActivity;

public final class SearchLaunchParams {
    public final SearchActivity activity;
    public final float scale;

    public SearchLaunchParams(SearchActivity searchActivity, float f) {
        this.activity = searchActivity;
        this.scale = f;
    }
}
