/*
 * Feeds one RecyclerView from one of six sources, chosen by viewType: icon-decoration options,
 * search cards, favorite app slots, a single icon-pack pages row, calendar schedules, or a usage
 * log list. getItemCount, onCreateViewHolder and onBindViewHolder each switch on the same viewType
 * and cast source to the type that branch expects, so a mismatched pair given at construction ends
 * in a ClassCastException. Holders are reused across positions, so the bind paths reset padding,
 * colour filters and visibility before applying an item. Cases 0 to 2 attach a new click listener
 * on every bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.application.usetime.AppsDetailActivity;
import com.example.search.CardManager;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.view.OSCalendarView;
import com.torrovex.launcher.FastBitmapDrawable;

import java.util.ArrayList;
import java.util.List;

public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime; every switch below reads it, and values other than 0 to 4
     * take the usage-log branches.
     */
    public final int viewType;
    public final Object source;


    /**
     * Builds the usage-time variant: viewType 5 falls to the default branches, which list each
     * screen of the usage log (UsageLog.usages) with its use count and time.
     */
    public MultiViewAdapter(AppsDetailActivity context) {
        this.viewType = 5;
        this.source = UsageLog.usages();
        context.getPackageManager();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {

            // Counts come from the live source collections, so the owner must call a notify method
            // after changing them.
            case 0: return ((IconDecorationFragment) this.source).options.size();

            case 1: return ((CardManager) this.source).items.size();

            case 2: return ((FavoritesHolder) this.source).items.size();

            // The single row hosts a nested grid that holds every page, so the count never depends
            // on the pages list.
            case 3: return 1; // icon_pack_pages_view

            case 4: return ((OSCalendarView) this.source).schedules.size();

            // The cast is kept so a wrong source type still fails fast, even though the empty
            // log gives no rows.
            default: return ((List) this.source).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {

            // The layout resource id doubles as the view type for the one pages row, and the other
            // variants get the default type 0. onCreateViewHolder ignores this value and switches
            // on the adapter's viewType instead.
            case 3: return R.layout.icon_pack_pages_view;

            default: return super.getItemViewType(i);

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        int type = this.viewType;

        int cacheIndex = 0;

        Object value;
        ArrayList items;
        switch (type) {

            case 0: ListItemHolder holder = (ListItemHolder) viewHolder;
                IconDecorationFragment appHolder = (IconDecorationFragment) this.source;

                ListItemBinding binding = holder.binding;

                TextView labelView = binding.title;
                items = ((IconDecorationFragment) this.source).options;

                // Label and icon come from the same options entry at this position; an
                // out-of-range index throws from ArrayList.get.
                labelView.setText(((AppEntry) items.get(index)).label);


                binding.icon.setImageResource(((AppEntry) items.get(index)).iconRes);


                // The listener captures the position as it was at bind time, so the row must be
                // rebound if the options list is reordered.
                holder.itemView.setOnClickListener(new ItemClickListener(appHolder, index));
                break;

            case 1: CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                CardItem cardItem = (CardItem) ((CardManager) this.source).items.get(index);


                cardViewHolder.title.setText(cardItem.name);


                // Both branches set both the icon and the text colour, so a recycled holder never
                // keeps the look of the previous card.
                if (cardItem.visible) {
                    cardViewHolder.icon.setImageResource(R.drawable.item_display);
                    cardViewHolder.title.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    cardViewHolder.icon.setImageResource(R.drawable.item_hide);
                    cardViewHolder.title.setTextColor(Color.parseColor("#ffcccccc"));
                }


                // A new listener is created on each bind and holds this adapter, the card and its
                // holder.
                cardViewHolder.icon.setOnClickListener(new VisibilityToggleListener(this, cardItem, cardViewHolder, 1));

                break;

            case 2: FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
                FavoritesHolder favoritesHolder = (FavoritesHolder) this.source;

                items = favoritesHolder.items;

                int[] colors = favoritesHolder.colors;

                Context context = favoritesHolder.context;

                ArrayList cache = favoritesHolder.cache;
                int padding = favoritesHolder.padding;
                FavoriteItem item = (FavoriteItem) items.get(index);
                ImageView icon = favoriteViewHolder.icon;
                // Drops any tint left from a previous binding; only the empty-slot and placeholder
                // paths below add one back.
                icon.clearColorFilter();


                // With more than five slots the grid is laid out in rows of five: positions 0 to 4
                // get 16dp above and 8dp below, and every later position gets 8dp above and 16dp
                // below. With a density of 3 that gives 48px and 24px. With five slots or fewer
                // the item padding is left as it was.
                if (items.size() > 5) {
                    value = Resources.getSystem();
                    float density = ((Resources) value).getDisplayMetrics().density;
                    int linePadding = (int) (8.0F * density);
                    int boderPadding = (int) (16.0F * density);

                    if (index / 5 == 0) {
                        favoriteViewHolder.itemView.setPadding(favoriteViewHolder.itemView.getPaddingLeft(), boderPadding, favoriteViewHolder.itemView.getPaddingRight(), linePadding);
                    } else {
                        favoriteViewHolder.itemView.setPadding(favoriteViewHolder.itemView.getPaddingLeft(), linePadding, favoriteViewHolder.itemView.getPaddingRight(), boderPadding);
                    }
                }



                Resources resources = context.getResources();
                // The static showEmptySlots flag selects the placeholder drawable and also decides
                // whether empty slots are tinted.
                int emptyIconRes = FavoritesHolder.showEmptySlots ? R.drawable.favorite_app_empty : R.drawable.favorite_app_add;

                ThreadLocal threadLocal = ThreadLocalHolder.LOCAL;

                // mutate() gives this placeholder its own drawable state, so changes to it do not
                // reach other drawables loaded from the same resource.
                Drawable anotherDrawable = resources.getDrawable(emptyIconRes, null).mutate();


                // Resets the icon padding because only the placeholder and add-button paths pad
                // the icon.
                icon.setPadding(0, 0, 0, 0);
                // The cases are tried in this order: add button, empty slot, already resolved
                // icon, then a cache lookup that falls back to the padded and tinted placeholder.
                iconBlock:
                {
                    if (item.isAddButton) {

                        Drawable drawable = context.getResources().getDrawable(R.drawable.favorite_app_add, null).mutate();
                        icon.setPadding(padding, padding, padding, padding);
                        icon.setImageDrawable(drawable);
                    } else if (item.isEmpty) {
                        icon.setPadding(padding, padding, padding, padding);
                        icon.setImageDrawable(anotherDrawable);

                        if (!FavoritesHolder.showEmptySlots) {
                            // colors must have an entry for every position that can show an empty
                            // slot, or this index throws.
                            icon.setColorFilter(colors[index]);
                        }

                    } else if (item.icon != null) {

                        icon.setImageDrawable(item.icon);


                    } else {


                        // With a null cache, or with no entry whose key matches and whose icon is
                        // non-null, control falls through to the placeholder. A hit is copied into
                        // the item, so later binds take the item.icon branch and skip the scan.
                        if (cache != null) {
                            for (cacheIndex = 0; cacheIndex < cache.size(); ++cacheIndex) {

                                IconCacheEntry entry = (IconCacheEntry) cache.get(cacheIndex);
                                if (item.key.equals(entry.key) && entry.icon != null) {

                                    FastBitmapDrawable cachedIcon = entry.icon;
                                    item.icon = cachedIcon;
                                    item.color = entry.color;
                                    icon.setImageDrawable(cachedIcon);

                                    // a cached icon was found, so the placeholder is not shown
                                    break iconBlock;
                                }
                            }
                        }

                        icon.setPadding(padding, padding, padding, padding);
                        icon.setImageDrawable(anotherDrawable);
                        // The placeholder tint uses the same per-position colour array as the
                        // empty-slot case, with the same length precondition.
                        icon.setColorFilter(colors[index]);
                    }
                }


                icon.setOnClickListener(new FavoriteClickListener(1, this, item));
                return;



            case 3: IconPackPagesViewHolder iconPackPagesViewHolder = (IconPackPagesViewHolder) viewHolder;
                RecyclerView recyclerView = iconPackPagesViewHolder.pages;
                recyclerView.getContext();
                // A new four-column layout manager is set on every bind of the nested pages list.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));

                IconPackPagesHolder iconPackPagesHolder = (IconPackPagesHolder) this.source;
                Context packContext = iconPackPagesHolder.context;

                int containerHeight = packContext.getResources().getDimensionPixelSize(R.dimen.icon_pack_container_height);

                // Writes the height into the existing layout params without calling
                // setLayoutParams; the new height applies at the next layout pass.
                recyclerView.getLayoutParams().height = containerHeight;

                View pageIndicatorView = iconPackPagesViewHolder.itemView.findViewById(R.id.icon_pack_page_indicator);

                if (pageIndicatorView != null) {
                    // Hides the page indicator only when the layout contains it.
                    pageIndicatorView.setVisibility(View.GONE);
                }

                ArrayList entries = iconPackPagesHolder.pages;
                PageIndicatorController controller = new PageIndicatorController(recyclerView, entries, true);

                // The initial page is set before the optional extra entry is appended, so the
                // extra page always comes after the pages from the holder.
                controller.setInitialPage(iconPackPagesHolder.index);
                Object extra = iconPackPagesHolder.extra;

                if (extra != null) {
                    ArrayList extraPages = new ArrayList();
                    extraPages.add(extra);
                    controller.addPages(extraPages);
                }

                OptionClickAction clickAction = new OptionClickAction(iconPackPagesHolder, controller, 1);
                // The click action is added to the controller's listener list, not to a view.
                controller.listeners.add(clickAction);
                break;

            case 4: ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) viewHolder;

                View itemView = scheduleViewHolder.itemView;
                TextView durationView = scheduleViewHolder.duration;
                TextView titleView = scheduleViewHolder.title;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                value = this.source;
                int rowHeight = ((OSCalendarView) value).rowHeight;

                // A row height of zero keeps the height from the item layout.
                if (rowHeight != 0) {
                    layoutParams.height = rowHeight;
                }

                scheduleViewHolder.itemView.setLayoutParams(layoutParams);
                ScheduleItem schedule = (ScheduleItem) ((OSCalendarView) value).schedules.get(index);
                String title = schedule.title;
                String duration = schedule.duration;
                titleView.setText(title);
                titleView.setTypeface(((OSCalendarView) value).typeface);

                // A null or empty duration hides its view. The non-empty branch sets it visible
                // again because a recycled holder may still have it hidden.
                if (TextUtils.isEmpty(duration)) {
                    durationView.setVisibility(View.GONE);
                } else {
                    durationView.setVisibility(View.VISIBLE);
                    durationView.setText(duration);
                }

                // Each row's colour swatch is tinted with that schedule's colour.
                scheduleViewHolder.colorView.setColorFilter(schedule.color);
                break;

            default: ((UsedTimeViewHolder) viewHolder).getClass();
                ((UsedTimeViewHolder) viewHolder).bind(index, (UsageLog.Usage) ((List) this.source).get(index));
                break;

        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        // The second parameter is the view type from getItemViewType, but the holder is chosen by
        // the adapter's own viewType.
        switch (this.viewType) {

            case 0: LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

                // Inflated without attaching, because RecyclerView adds the item view to the
                // parent itself.
                ListItemBinding binding = (ListItemBinding) BindingHolder.inflate(layoutInflater, R.layout.lib_icon_edit_item_layout, viewGroup, false);


                return new ListItemHolder(binding);

            case 1: View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_manager_item, viewGroup, false);

                CardViewHolder cardViewHolder = new CardViewHolder(cardView);

                cardViewHolder.title = (TextView) cardView.findViewById(R.id.tv);
                cardViewHolder.icon = (ImageView) cardView.findViewById(R.id.search_item_sign);
                ImageView settingIcon = (ImageView) cardView.findViewById(R.id.search_config_setting);

                return cardViewHolder;

            case 2:
                // Inflated with the favorites holder's context rather than the parent's.
                View favoriteView = LayoutInflater.from(((FavoritesHolder) this.source).context).inflate(R.layout.favorites_item, viewGroup, false);
                FavoriteViewHolder fvh = new FavoriteViewHolder(favoriteView);
                fvh.icon = (ImageView) favoriteView.findViewById(R.id.iv);
                return fvh;

            case 3: return new IconPackPagesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_pack_pages_view, viewGroup, false));


            // Inflated with the calendar view's context, so that view's theme applies to schedule
            // rows.
            case 4: View view = LayoutInflater.from(((OSCalendarView) this.source).getContext()).inflate(R.layout.widget_ios_calendar_schedule_item, viewGroup, false);


                ScheduleViewHolder scheduleViewHolder = new ScheduleViewHolder(view);


                scheduleViewHolder.title = (TextView) view.findViewById(R.id.schedule_title);
                scheduleViewHolder.duration = (TextView) view.findViewById(R.id.schedule_duration);
                scheduleViewHolder.colorView = (ImageView) view.findViewById(R.id.schedule_color);
                return scheduleViewHolder;

            default: LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                View usedTimeView = inflater.inflate(R.layout.used_time_item_layout, viewGroup, false);

                // each required child is looked up in turn; the id of the first missing one is reported
                int missingId = R.id.app_icon;
                ImageView appIcon = (ImageView) ConfigUtils.findChildViewById(R.id.app_icon, usedTimeView);
                if (appIcon != null) {
                    missingId = R.id.app_name;
                    TextView appName = (TextView) ConfigUtils.findChildViewById(R.id.app_name, usedTimeView);
                    if (appName != null) {
                        missingId = R.id.index;
                        TextView indexView = (TextView) ConfigUtils.findChildViewById(R.id.index, usedTimeView);
                        if (indexView != null) {
                            missingId = R.id.text_use_count;
                            if ((TextView) ConfigUtils.findChildViewById(R.id.text_use_count, usedTimeView) != null) {
                                missingId = R.id.use_count;
                                TextView useCount = (TextView) ConfigUtils.findChildViewById(R.id.use_count, usedTimeView);
                                if (useCount != null) {
                                    missingId = R.id.use_time;
                                    TextView useTime = (TextView) ConfigUtils.findChildViewById(R.id.use_time, usedTimeView);
                                    if (useTime != null) {
                                        // The binding is created only after all six children have
                                        // been found.
                                        UsedTimeItemBinding usedTimeBinding = new UsedTimeItemBinding((RelativeLayout) usedTimeView, appIcon, appName, indexView, useCount, useTime);
                                        return new UsedTimeViewHolder((RelativeLayout) usedTimeBinding.root);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this line means one lookup returned null, and missingId names the
                // resource id of the first missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(usedTimeView.getResources().getResourceName(missingId)));
        }
    }

    /**
     * General constructor: source must be of the type that viewType's branches cast it to.
     */
    public MultiViewAdapter(Object source, int viewType) {
        this.viewType = viewType;
        this.source = source;
    }

}
