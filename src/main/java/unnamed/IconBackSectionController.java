/*
 * Builds and refreshes a paged picker of icon back options. createSectionView inflates the
 * section, wires a ViewPager2 to an IconBackAdapter and a row of page dots, starts observing the
 * options LiveData with this object as observer, and scrolls to the first selected option's page.
 * Each onChanged rebuilds options from the delivered list, restores the selection through the
 * loader, submits follow-up work to its executor, redraws the dots and updates the title count.
 * applySelection hands selectedOptions to the loader to apply.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.picker.iconback.IconBackSectionView;
import com.android.wallpaper.picker.SectionView;
import com.welrovan.oreo.R;

import java.util.ArrayList;

public final class IconBackSectionController implements SectionController, Observer {
    public TypedWrapper thumbnailLoader;
    public IconBackAdapter adapter;
    public View editButton;
    public Context context;
    public FragmentActivity activity;
    public TextView titleView;
    public IconBackSectionView sectionView;

    public IconBackOption defaultOption;
    public IconBackUpdater loader;
    public LifecycleOwner lifecycleOwner;
    public IconMarkViewModel optionsHolder;
    public ViewPager2 pager;
    /**
     * Options per pager page. It must be above zero, because both page counts divide by it.
     */
    public int itemsPerPage;
    /**
     * Every option the pager shows; cleared and refilled on each onChanged.
     */
    public ArrayList options;
    /**
     * The chosen options. Its size drives the title count and its first entry picks the starting
     * page.
     */
    public ArrayList selectedOptions;
    public SectionCallbacks callbacks;


    @Override
    public final SectionView createSectionView(Context context) {
        int i = itemsPerPage;
        ArrayList list = selectedOptions;
        ArrayList arrayList = options;
        View inflate = LayoutInflater.from(context).inflate(R.layout.icon_back_section_layout, null);
        sectionView = (IconBackSectionView) inflate;
        titleView = inflate.findViewById(R.id.icon_back_section_title);
        // The "up to" title is set only when the configured maximum exceeds one and multi-select
        // is enabled; otherwise the layout's own title stays.
        if (context.getResources().getInteger(R.integer.icon_back_max_count) > 1 && context.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select)) {
            titleView.setText(context.getResources().getString(R.string.icon_back_section_title_up_to, list.size(), context.getResources().getInteger(R.integer.icon_back_max_count)));
        }
        this.editButton = sectionView.findViewById(R.id.section_edit);
        pager = (ViewPager2) sectionView.findViewById(R.id.icon_back_rv);
        ((MutableLiveData) optionsHolder.optionsData.getValue()).observe(lifecycleOwner, this);
        // The adapter is created only after observing starts, which is why onChanged checks it for
        // null.
        adapter = new IconBackAdapter(this);
        pager.setAdapter(adapter);
        // Page count is a ceiling division: 10 options at 4 per page give 2 full pages plus 1 for
        // the remainder, so 3 dots.
        int size = (arrayList.size() / i) + (arrayList.size() % i > 0 ? 1 : 0);
        ViewGroup viewGroup = (LinearLayout) sectionView.findViewById(R.id.indicator);
        int dimension = (int) context.getResources().getDimension(R.dimen.preview_indicator_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.preview_indicator_height);
        // Old dots are removed first, so rebuilding never stacks extra indicators.
        viewGroup.removeAllViews();
        for (int i2 = 0; i2 < size; i2++) {
            ImageView imageView = new ImageView(context);
            viewGroup.addView(imageView, new ViewGroup.LayoutParams(dimension, dimension2));
            imageView.setImageResource(R.drawable.major_a_b);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }
        IconBackUpdater iconBackUpdater = loader;
        // The loader is marked active before TaggedRunnable runs, here on the calling thread.
        iconBackUpdater.active = true;
        new TaggedRunnable(iconBackUpdater, 12).run();
        pager.registerOnPageChangeCallback(new PageIndicatorListener(viewGroup, 0));
        if (CollectionUtils.isNotEmpty(list)) {
            IconBackOption iconBackOption = (IconBackOption) list.get(0);
            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                // The first selected option is matched by backTitle, and its index divided by
                // itemsPerPage gives the page: index 5 at 4 per page scrolls smoothly to page 1.
                if (TextUtils.equals(iconBackOption.backTitle, ((IconBackOption) arrayList.get(i3)).backTitle) && i3 / i < size) {
                    pager.setCurrentItem(i3 / i, true);
                    break;
                }
            }
        }
        View view = this.editButton;
        if (view != null) {
            view.setOnClickListener(new ClickListener2(this, 8));
        }
        return sectionView;
    }


    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onChanged(Object obj) {
        // obj is the full option list from the observed LiveData. It is filtered into options
        // rather than used directly.
        ArrayList arrayList = (ArrayList) obj;
        ArrayList list = selectedOptions;
        int i = itemsPerPage;
        // This reads the context field, not the one passed to createSectionView, so that field
        // must be set before data arrives.
        Context context = this.context;
        ArrayList arrayList2 = options;
        arrayList2.clear();
        arrayList.stream().filter(new FilterPredicate(1)).forEach(new OptionConsumer(this));
        // The first rebuilt option, if any, has its prime tag cleared.
        if (CollectionUtils.isNotEmpty(arrayList2)) {
            ((IconBackOption) arrayList2.get(0)).setPrimeTag(false);
        }
        // With nothing chosen yet, the stored backs are chosen again.
        loader.restoreSelection(arrayList2, list);
        IconBackUpdater iconBackUpdater = loader;
        ListCallback callback = new ListCallback(this, 6);
        // The follow-up task goes to IconBackUpdater's shared executor, so it may finish after
        // onChanged returns, and it reports through ListCallback.
        IconBackUpdater.executor.submit(new PostErrorTask(12, iconBackUpdater, callback));
        // Dots are recounted the same way as in createSectionView, because the option count may
        // have changed.
        int size = (arrayList2.size() / i) + (arrayList2.size() % i > 0 ? 1 : 0);
        ViewGroup viewGroup = (LinearLayout) sectionView.findViewById(R.id.indicator);
        int dimension = (int) context.getResources().getDimension(R.dimen.preview_indicator_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.preview_indicator_height);
        viewGroup.removeAllViews();
        for (int i2 = 0; i2 < size; i2++) {
            ImageView imageView = new ImageView(context);
            viewGroup.addView(imageView, new ViewGroup.LayoutParams(dimension, dimension2));
            imageView.setImageResource(R.drawable.major_a_b);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (context.getResources().getInteger(R.integer.icon_back_max_count) > 1 && context.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select)) {
            int size2 = list.size();
            // A lone selection that is the very same object as the first option counts as none, so
            // the title shows 0 out of the maximum.
            if (size2 == 1 && !arrayList2.isEmpty() && list.get(0) == arrayList2.get(0)) {
                size2 = 0;
            }
            titleView.setText(context.getResources().getString(R.string.icon_back_section_title_up_to, size2, context.getResources().getInteger(R.integer.icon_back_max_count)));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Nothing is released here; the LiveData observer is bound to lifecycleOwner and is dropped
     * with it.
     */
    @Override
    public final void release() {
    }

    /**
     * Does nothing when selectedOptions is null; otherwise the loader applies the selection and
     * reports to a TypedDelegate that wraps this controller.
     */
    public static void applySelection(IconBackSectionController ibsc) {
        if (ibsc.selectedOptions != null) {
            ibsc.loader.applyOptions(ibsc.selectedOptions, new TypedDelegate(ibsc, 23));
        }
    }
}
