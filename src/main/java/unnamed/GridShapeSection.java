/*
 * Builds the grid card each time createSectionView is called. It inflates the card layout, asks
 * gridManager's provider for rows and columns, and formats them into the value text. The activity,
 * updater and view model are only stored here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.oreo.R;

/** The app grid card: the launcher's home screen grid, rows by columns. */
public final class GridShapeSection implements SectionController {
    public final FragmentActivity activity;
    public final IconBackUpdater backUpdater;
    public final GridOptionsManager gridManager;
    public final ThemeSettingsViewModel settingsViewModel;

    public GridShapeSection(FragmentActivity activity, IconBackUpdater backUpdater, GridOptionsManager gridManager, ThemeSettingsViewModel settingsViewModel) {
        this.activity = activity;
        this.backUpdater = backUpdater;
        this.gridManager = gridManager;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public SectionView createSectionView(Context context) {
        // With a null parent, the inflated card gets no layout params from a parent.
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.grid_section_view, null);
        // The grid is read at creation, so the card shows the grid as it was at that moment.
        int[] grid = gridManager.provider.getGrid();
        ((TextView) view.findViewById(R.id.grid_section_value)).setText(context.getString(R.string.grid_section_value, grid[0], grid[1]));
        return view;
    }
}
