/*
 * Backs two different lists, chosen by viewType. Mode 0 shows each adaptive icon shape of an
 * IconShapeFragment as a square PathView. Any other mode shows one row of paged icon pack options
 * for each section key of an IconPackSection. Every method switches on the same field, so source
 * must be the matching owner type or the casts fail. Each section row builds its own controller,
 * paged grid layout and page indicator when it is bound, with eight options per page.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.galnerel.edit.studio.views.PathView;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

public final class PathListAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final Object source;

    public PathListAdapter(Object source, int viewType) {
        super();
        this.viewType = viewType;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        Object source = this.source;
        // Mode 0 counts shapes; every other mode counts section keys, one row per key.
        switch (viewType) {
            case 0:
                return ((IconShapeFragment) source).shapes.size();
            default:
                return ((IconPackSection) source).sectionKeys.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 1:
                // Mode 1 uses the layout id as its view type; other modes take the RecyclerView
                // default, which is 0.
                return R.layout.icon_pack_pages_view;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.viewType;
        Object source = this.source;
        switch (viewType) {
            case 0:
                ShapeHolder shapeHolder = (ShapeHolder) holder;
                shapeHolder.getClass();
                PathView pathView = shapeHolder.pathView;
                IconShapeFragment fragment = (IconShapeFragment) source;
                Path path = ((AdaptiveIconShape) fragment.shapes.get(position)).source.getPath();
                path.getClass();
                pathView.getClass();
                // The new path is stored and cachedPath is cleared before invalidate requests a
                // redraw with it.
                pathView.path = path;
                pathView.cachedPath = null;
                pathView.invalidate();
                // A new listener is made on each bind with the current position, so a recycled
                // view reports the shape it now shows.
                pathView.setOnClickListener(new ShapeClickListener(fragment, position));
                return;
            default:
                IconPackPageHolder sectionHolder = (IconPackPageHolder) holder;
                IconPackSection section = (IconPackSection) source;
                String sectionKey = (String) section.sectionKeys.get(position);
                List list = (List) section.itemsByKey.get(sectionKey);
                // A key with no mapped list binds nothing and leaves the holder's views as they
                // were.
                if (list != null) {
                    RecyclerView recyclerView = sectionHolder.pageContainer;
                    PageIndicator indicator = sectionHolder.pageIndicator;
                    Context context = section.context;
                    // A new controller is made on each bind; it gets the section's applied option
                    // and, when there is one, the selected option wrapped in a one-element list.
                    PageIndicatorController controller = new PageIndicatorController(recyclerView, list, false);
                    controller.setAppliedOption(section.appliedOption);
                    if (section.selectedOption != null) {
                        ArrayList selectedOptions = new ArrayList<>();
                        selectedOptions.add(section.selectedOption);
                        controller.setSelectedOptions(selectedOptions);
                    }
                    OptionSelectedListener listener = new OptionSelectedListener(section, controller);
                    controller.listeners.add(listener);
                    // The layout manager is built with 2 and 4, the same 2 by 4 that gives the 8
                    // options per page used in the page count below.
                    PageGridLayoutManager manager = new PageGridLayoutManager(2, 4);
                    recyclerView.setLayoutManager(manager);
                    // attachToRecyclerView throws if the RecyclerView already has an
                    // OnFlingListener, so a rebound container keeps the snap helper it was given
                    // the first time.
                    if (recyclerView.getOnFlingListener() == null) {
                        new GridPageSnapHelper().attachToRecyclerView(recyclerView);
                    }
                    // The padding is the screen width minus both section paddings and four tiles,
                    // split into five gaps, with half a gap on each side. For example, 1080 - 2*24
                    // - 4*200 = 232, 232/5 = 46 and 46/2 = 23 px, all with integer division.
                    int sidePadding = (context.getResources().getDisplayMetrics().widthPixels - (int) (context.getResources()
                            .getDimension(R.dimen.wallpaper_section_horizontal_padding) * 2.0F)
                            - (int) context.getResources().getDimension(R.dimen.option_tile_width) * 4) / 5 / 2;
                    recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
                    // Rounds up so a partly filled page still counts; for example, 17 options give
                    // ceil(2.125) = 3 pages and 8 options give 1.
                    int pageCount = (int) Math.ceil(list.size() / 8.0F);
                    indicator.setPageCount(pageCount);
                    // 0 is View.VISIBLE, and it is set only when there is more than one page to
                    // move between.
                    if (pageCount > 1) {
                        indicator.setVisibility(0);
                    }
                    manager.pageChangeListener = new PageChangeCallback(section, position, indicator, 2);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                {
                    parent.getClass();
                    View view = LayoutInflater.from(((IconShapeFragment) this.source).getContext())
                            .inflate(R.layout.lib_shape_edit_item, parent, false);
                    view.getClass();
                    PathView pathView = (PathView) view;
                    ViewGroup.LayoutParams layoutParams = pathView.getLayoutParams();
                    // The tile side is a quarter of the shorter system display dimension; for
                    // example, 1080 by 2340 gives 270 px. The height is then copied from the width
                    // to keep the tile square.
                    int screenWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F);
                    int screenHeight = (int) (1.0F * Resources.getSystem().getDisplayMetrics().heightPixels);
                    layoutParams.width = (screenWidth > screenHeight ? screenHeight : screenWidth) / 4;
                    pathView.getLayoutParams().height = pathView.getLayoutParams().width;
                    ShapeHolder shapeHolder = new ShapeHolder(pathView);
                    shapeHolder.pathView = pathView;
                    return shapeHolder;
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.icon_pack_pages_view, parent, false);
                    // The page container and indicator are looked up once here and reused by every
                    // later bind of this holder.
                    IconPackPageHolder holder = new IconPackPageHolder(view);
                    holder.pageContainer = (RecyclerView) view.findViewById(R.id.icon_pack_page_container);
                    holder.pageIndicator = (PageIndicator) view.findViewById(R.id.icon_pack_page_indicator);
                    return holder;
                }
        }
    }
}
