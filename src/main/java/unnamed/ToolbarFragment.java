/*
 * Subclasses override applyFragmentArgs and onMenuItemClick; the base class only wires up the
 * order, so that the arguments are applied after the view and its toolbar fields can exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

/**
 * A picker fragment with its own toolbar (and optional custom title view) whose menu it answers.
 * Once its view exists it applies the arguments of the launching intent.
 */
public abstract class ToolbarFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so the fragment's view is in place before any arguments touch it.
        super.onViewCreated(view, savedInstanceState);
        applyFragmentArgs();
    }

    /** Acts on the arguments the launching intent carries; none by default. */
    public void applyFragmentArgs() {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // false reports the item as unhandled, so it falls through to other handlers.
        return false;
    }
}
