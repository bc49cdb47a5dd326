/*
 * Receives option-loading results and scale and offset edits for a ColorSettingsHolder. Loaded
 * options replace the holder's displayed list, the first becomes selected, the adapter is
 * refreshed, and the section title shows how many options there are. The setters write straight
 * into the selected IconDecOption and ask the holder to preview it again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback implements ProgressListener, OptionsLoadedListener {
    public final ColorSettingsHolder presenter;

    @Override
    public void onError(Throwable throwable) {
        // A null error is dropped without logging.
        if (throwable != null) {
            Log.e("OptionsFecthedListener", "Error loading options", throwable);
        }
    }

    public ResultCallback(ColorSettingsHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsLoaded(List list) {
        Context context = presenter.appContext;
        ArrayList arrayList = presenter.displayedOptions;
        arrayList.clear();
        // Elements are copied, so later changes to the passed list don't reach displayedOptions.
        arrayList.addAll(list);
        // The first loaded option becomes selected; an empty result leaves the previous one
        // untouched.
        if (arrayList.size() > 0) {
            presenter.selectedOption = (IconDecOption) arrayList.get(0);
        }
        RecyclerView.Adapter adapter = presenter.adapter;
        // With no adapter, the list is still updated but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The title is rewritten only when more than one option is allowed. E.g. 3 loaded with a
        // maximum of 5 formats the string with 3 and 5; with a maximum of 1 the title keeps its
        // old text.
        if (context.getResources().getInteger(R.integer.icon_decorator_max_count) > 1) {
            presenter.titleView.setText(context.getResources().getString(R.string.icon_decorator_section_title_up_to,
                    new Object[]{Integer.valueOf(arrayList.size()), Integer.valueOf(context.getResources().getInteger(R.integer.icon_decorator_max_count))}));
        }
    }

    @Override
    public void setDecScale(float decScale) {
        // Each setter does nothing while no option is selected; otherwise it updates the selected
        // option and then previews the selection again.
        IconDecOption iconDecOption = presenter.selectedOption;
        if (iconDecOption != null) {
            iconDecOption.decScale = decScale;
            ColorSettingsHolder.previewSelection(presenter);
        }
    }

    @Override
    public void setOffsetX(float offsetX) {
        IconDecOption iconDecOption = presenter.selectedOption;
        if (iconDecOption != null) {
            iconDecOption.offsetX = offsetX;
            ColorSettingsHolder.previewSelection(presenter);
        }
    }

    @Override
    public void setOffsetY(float offsetY) {
        IconDecOption iconDecOption = presenter.selectedOption;
        if (iconDecOption != null) {
            iconDecOption.offsetY = offsetY;
            ColorSettingsHolder.previewSelection(presenter);
        }
    }
}
