/*
 * Runs the icon decoration section of the picker. createSectionView builds the four-column list
 * and starts observing the marks view model, whose value is itself a live list of themed-icon
 * nodes. Each delivery rebuilds options in onChanged, restores the saved choice through updater,
 * and reports the options to listener. Checking a cell updates selectedOptions within the count
 * limit and previews through updater. lifecycleOwner, markViewModel, options, selectedOptions,
 * updater and listener must all be set before the view is created or nodes arrive.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.android.wallpaper.picker.SectionView;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The icon decoration section: the "dec" entries of the themed-icon list as options, up to
 * icon_back_max_count of them chosen. A choice, and each change of the chosen decoration's scale or
 * offset (from the edit sheet, through listener), is previewed on the launcher by the updater.
 */
public final class ColorSettingsHolder implements SectionController, Observer {
    /**
     * Rebuilt in place on every delivery, so any holder of this list sees the new options.
     */
    public ArrayList options;
    public ArrayList selectedOptions;
    /**
     * What the grid draws. The adapter reads only this list, not options.
     */
    public final ArrayList displayedOptions = new ArrayList();
    public IconDecoratorHolder updater;
    public FragmentActivity activity;
    public Context appContext;
    public ThemeSettingsViewModel themeViewModel;
    public IconMarkViewModel markViewModel;
    public LifecycleOwner lifecycleOwner;
    public ResultCallback listener;
    public IconDecOption selectedOption;
    public RecyclerView.Adapter adapter;
    public TextView titleView;
    public View view;
    public Object callback;
    /**
     * Its live state drives whether the section view is enabled.
     */
    public final SettingState enabled = new SettingState();

    @Override
    public SectionView createSectionView(Context context) {
        // Inflated without a parent, so the section's host decides its layout.
        SectionView sectionView = (SectionView) LayoutInflater.from(context).inflate(R.layout.icon_decorator_section_layout, null);
        view = sectionView;
        titleView = sectionView.findViewById(R.id.icon_decorator_section_title);
        sectionView.findViewById(R.id.section_edit).setOnClickListener(new ClickActionListener(this, 8));
        RecyclerView list = sectionView.findViewById(R.id.icon_decorator_rv);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new DecorationAdapter();
        list.setAdapter(adapter);
        // Both observers stop with lifecycleOwner, so the section stops updating when that owner
        // is destroyed.
        enabled.state().observe(lifecycleOwner, on -> view.setEnabled(on));
        ((MutableLiveData) markViewModel.optionsData.getValue()).observe(lifecycleOwner, this);
        return sectionView;
    }

    /** The themed-icon list changed: its decorations become the options (the stored ones chosen, if none is). */
    @Override
    public void onChanged(Object nodes) {
        // Cleared first so that repeated deliveries do not pile up duplicate options.
        options.clear();
        ((ArrayList) nodes).stream().filter(new DecorTagFilter()).forEach(new IconOptionConsumer(this));
        // The options are complete before the saved selection is restored against them.
        updater.restoreSelection(options, selectedOptions);
        listener.onOptionsLoaded(options);
    }

    /** Previews the chosen decorations, with the selected one's scale and offsets, on the launcher. */
    public static void previewSelection(ColorSettingsHolder holder) {
        // Preview mode is switched on before apply, so updater treats the change as a preview.
        holder.updater.previewMode = true;
        holder.updater.apply(holder.selectedOptions, null);
    }

    /** One checkable cell per decoration, named after it. */
    final class DecorationAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return displayedOptions.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IconDecOption option = (IconDecOption) displayedOptions.get(position);
            CheckBox cell = (CheckBox) holder.itemView;
            // The old handler is removed before setChecked, so rebinding a recycled cell does not
            // count as a user tap.
            cell.setOnCheckedChangeListener(null);
            cell.setText(option.name);
            cell.setChecked(selectedOptions.contains(option));
            cell.setOnCheckedChangeListener((button, checked) -> {
                // The limit is read on each tap. With max 3 and three chosen, a fourth check is
                // not added, and the posted refresh redraws that box unchecked.
                int max = button.getResources().getInteger(R.integer.icon_decorator_max_count);
                if (!checked) {
                    selectedOptions.remove(option);
                } else if (max == 1) {
                    selectedOptions.clear();
                    selectedOptions.add(option);
                } else if (selectedOptions.size() < max) {
                    selectedOptions.add(option);
                }
                selectedOption = checked ? option : selectedOption;
                // Deferred with post, because RecyclerView rejects a full refresh while it is
                // computing a layout.
                button.post(DecorationAdapter.this::notifyDataSetChanged);
                // Runs on every change, unchecking included, so the launcher preview always
                // matches selectedOptions.
                previewSelection(ColorSettingsHolder.this);
            });
        }
    }
}
