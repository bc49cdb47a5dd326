/*
 * Binds ThemeData entries of themeList into inflated grid rows. Each row shows the name, the prime
 * badge, the like count and like icon from ThemeUtil's stored state, and a Glide-loaded preview.
 * The like area gets a LikeClickListener with no adapter but with the row's count and icon views.
 * The preview opens ThemeDownloadActivity with the theme as the theme_data extra. A null list
 * shows no rows.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/**
 * The "Latest" grid of ThemeLatestView: each theme's preview, name, prime badge and like count; a
 * tap opens the theme's detail screen, one on the like toggles it (LikeClickListener kind 2).
 */
public final class LatestThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList themeList;
    /** In a staggered grid the pictures keep their own height. */
    public boolean staggered;
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 6 dp in pixels: density 2.0 gives 12 px on every side, so neighbours end up 24 px
            // apart. The int cast drops any fraction.
            int gap = (int) (6 * view.getResources().getDisplayMetrics().density);
            outRect.set(gap, gap, gap, gap);
        }
    };

    public LatestThemeAdapter(Activity activity, ArrayList themeList) {
        this.activity = activity;
        this.themeList = themeList;
    }

    @Override
    public int getItemCount() {
        // A null themeList counts as empty instead of throwing.
        return themeList == null ? 0 : themeList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_latest_view_item, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Views are
        // found through itemView on every bind.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element must be ThemeData, or the cast throws.
        ThemeData theme = (ThemeData) themeList.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.theme_name)).setText(theme.themeName);
        item.findViewById(R.id.prime_icon).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        // The shown count comes from ThemeUtil, given the theme's stored likeNum and its name, not
        // from likeNum directly.
        int likes = ThemeUtil.getThemeLikeNum(item.getContext(), theme.likeNum, theme.themeName);
        ((TextView) item.findViewById(R.id.theme_like_num)).setText(String.valueOf(likes));
        ((ImageView) item.findViewById(R.id.theme_like_icon)).setImageResource(
                ThemeUtil.getThemeIsLike(item.getContext(), theme.themeName) ? R.drawable.ic_love_selected : R.drawable.ic_love);
        // A new listener on every bind, so a recycled row acts on the theme it now shows. null
        // takes the place where LikeAdapter passes itself.
        item.findViewById(R.id.theme_like).setOnClickListener(new LikeClickListener(null, theme, item.findViewById(R.id.theme_like_num), item.findViewById(R.id.theme_like_icon), 2));
        ImageView preview = item.findViewById(R.id.image_view);
        // Glide is called only when both an activity and a preview address are present.
        if (activity != null && theme.previewUrl != null) {
            Glide.with(activity).load(theme.previewUrl).into(preview);
        }
        // The lambda captures this bind's theme and starts the screen from the clicked view's
        // context.
        preview.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), ThemeDownloadActivity.class);
            intent.putExtra("theme_data", theme);
            v.getContext().startActivity(intent);
        });
    }
}
