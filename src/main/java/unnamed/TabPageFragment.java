/*
 * A fragment base whose content view is the TabView a subclass builds, kept in container, and
 * which asks the subclass to load data once that view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.TabView;

/** A page of the store host: its view is the TabView it creates, and it loads once that exists. */
public abstract class TabPageFragment extends Fragment {
    public ViewGroup container;

    public abstract TabView createTabView();

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Kept so subclasses can reach the view later; it is replaced each time the fragment's
        // view is recreated.
        container = createTabView();
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super and after onCreateView, so loadData always finds the view in place; it
        // runs again on every view recreation.
        loadData();
    }
}
