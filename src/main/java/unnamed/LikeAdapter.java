/*
 * A BaseAdapter over the activity's themes list that reuses convertView when one is given. Each
 * getView fills a row with the theme's name, prime badge, Glide preview and like state, refreshing
 * theme.isLiked from ThemeUtil first. It then attaches a new LikeClickListener that holds this
 * adapter and the row's count and icon views. The count and items are read from activity.themes on
 * every call, so that list must not be null.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

/**
 * NewThemeTabActivity's grid: preview, name and like count of each theme; the like button toggles
 * (LikeClickListener kind 0), a tap on the preview opens the theme's detail.
 */
public final class LikeAdapter extends BaseAdapter {
    public final NewThemeTabActivity activity;
    /** The tapped theme's stored like count and flag, read by LikeClickListener. */
    public int likeNum;
    public boolean liked;

    public LikeAdapter(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.themes.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a theme when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is fully rebound below, including both click listeners, so it keeps no
        // handler from its previous theme.
        View item = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.theme_latest_view_item, parent, false);
        ThemeData theme = (ThemeData) getItem(position);
        ((TextView) item.findViewById(R.id.theme_name)).setText(theme.themeName);
        item.findViewById(R.id.prime_icon).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        ImageView preview = item.findViewById(R.id.image_view);
        // Glide loads with the activity as its lifecycle owner.
        Glide.with(activity).load(theme.previewUrl).into(preview);
        preview.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
        TextView likeText = item.findViewById(R.id.theme_like_num);
        ImageView likeIcon = item.findViewById(R.id.theme_like_icon);
        // Written back onto the theme, so the flag matches ThemeUtil's stored state before the
        // icon is chosen from it.
        theme.isLiked = ThemeUtil.getThemeIsLike(activity, theme.themeName);
        likeText.setText(String.valueOf(ThemeUtil.getThemeLikeNum(activity, theme.likeNum, theme.themeName)));
        likeIcon.setImageResource(theme.isLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        // Kind 0 with this adapter, where LatestThemeAdapter passes kind 2 and no adapter.
        item.findViewById(R.id.theme_like).setOnClickListener(new LikeClickListener(this, theme, likeText, likeIcon, 0));
        return item;
    }
}
