/*
 * Adapter for a grid of theme previews on a category screen. Each cell shows the theme name, a
 * prime badge, a preview image loaded with Glide, and a like count with a heart icon. Cells use a
 * fixed size computed once from the screen size and the column count. Taps on the image and on the
 * like area go to handler objects created for each bound row. release drops the adapter's
 * references, after which getCount reports zero.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import android.util.LruCache;

public final class ThemeLatestAdapter extends BaseAdapter {
    public ThemeEachCategoryActivity activity;
    public LayoutInflater inflater;
    public List items;
    public final int itemWidth;
    public final int itemHeight;
    public int likeCount;
    public boolean showLike;
    public final ThemeImageLoader imageLoader;
    public final LruCache imageCache;

    public ThemeLatestAdapter(ThemeEachCategoryActivity activity, ArrayList items) {
        this.activity = activity;
        imageLoader = new ThemeImageLoader(activity);
        if (ThemeStoreFragment.smallScreen) {
            Resources res = this.activity.getResources();
        }
        // LruCache with room for 20 entries.
        imageCache = new LruCache(20);
        this.items = items;

        int numColumns = this.activity.getResources().getInteger(R.integer.theme_grid_columns_online);
        // A 12dp margin, converted to pixels with the system density.
        int marginSize = (int) (12.0f * Resources.getSystem().getDisplayMetrics().density);
        // The shorter screen side, minus margins on both outer edges and between columns, is split
        // evenly across the columns, so cells keep the same size in either orientation. For
        // example, with a 1080 px side, density 3 (margin 36) and 3 columns: (1080 - 144) / 3 =
        // 312 wide and (int) (312 * 1.78) = 555 high.
        itemWidth = (Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels) - marginSize * (numColumns + 1)) / numColumns;
        itemHeight = (int) (itemWidth * 1.78f);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final void release() {
        this.activity = null;
        this.inflater = null;
        // Each item is released before the list is cleared and dropped.
        for (ThemeData item : (List<ThemeData>) items) {
            item.release();
        }
        items.clear();
        this.items = null;
        if (imageCache != null) {
            imageCache.evictAll();
        }
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return (ThemeData) items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the theme.
        return position;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Recycled rows are reused, and the views below are set again for the new item.
            view = this.inflater.inflate(R.layout.theme_latest_view_item, viewGroup, false);
        }
        ThemeData item = (ThemeData) items.get(i);
        TextView textView = view.findViewById(R.id.theme_name);
        ImageView imageView = view.findViewById(R.id.image_view);
        ImageView primeIcon = (ImageView) view.findViewById(R.id.prime_icon);
        // findViewById returns null when the layout has no prime_icon, so the badge is optional.
        if (primeIcon != null) {
            primeIcon.setVisibility(item.isPrime ? View.VISIBLE : View.GONE);
        }

        // Every preview is forced to the precomputed cell size.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        imageView.setLayoutParams(lp);

        // The image click handler receives this adapter and the row's item.
        imageView.setOnClickListener(new TimePickedCallback(4, this, item));
        ImageView themeLikeIcon = view.findViewById(R.id.theme_like_icon);
        TextView likeTV = view.findViewById(R.id.theme_like_num);
        View likeLayout = (LinearLayout) view.findViewById(R.id.theme_like);
        // Glide is used only when there is a preview URL, with imageLoader as the request listener
        // and high priority.
        if (!TextUtils.isEmpty(item.previewUrl)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(item.previewUrl).listener(this.imageLoader)).priority(Priority.HIGH)).into(imageView);
        }

        textView.setText(item.themeName);
        // likeCount and showLike are adapter fields that are overwritten on every getView, so they
        // hold values for the most recently bound row.
        likeCount = ThemeUtil.getThemeLikeNum(activity, item.likeNum, item.themeName);
        showLike = ThemeUtil.getThemeIsLike(activity, item.themeName);
        // The stored count may exceed the item's count by 0 or 1. Any other gap resets to
        // item.likeNum and saves it. For example, with likeNum 10, a stored 11 is kept, while a
        // stored 13 or 9 becomes 10.
        int offset = likeCount - item.likeNum;
        if (offset > 1 || offset < 0) {
            likeCount = item.likeNum;
            ThemeUtil.setThemeLikeNum(activity, item.likeNum, item.themeName);
        }
        likeTV.setText(likeCount + "");

        // This is an assignment: the stored like state is copied into item.isLiked and then
        // decides which icon is shown.
        if (item.isLiked = showLike) {
            themeLikeIcon.setImageResource(R.drawable.ic_love_selected);
        } else {
            themeLikeIcon.setImageResource(R.drawable.ic_love);
        }

        // The like handler gets this adapter, the item, and this row's count view and icon.
        likeLayout.setOnClickListener(new LikeClickListener(this, item, likeTV, themeLikeIcon, 1));
        // The row's tag is the item bound to it.
        view.setTag(item);

        return view;
    }
}
