package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeStore;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

/**
 * Toggles a theme's like state. Mode 0 serves LikeAdapter in NewThemeTabActivity; any other mode
 * serves LikeAdapterLatest in ThemeEachCategoryActivity.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseAdapter adapter;
    public final ThemeData theme;
    public final TextView likeCountView;
    public final ImageView likeIconView;

    public LikeClickListener(BaseAdapter adapter, ThemeData themeData, TextView textView, ImageView imageView, int i) {
        mode = i;
        this.adapter = adapter;
        theme = themeData;
        likeCountView = textView;
        likeIconView = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LikeAdapter likeAdapter = (LikeAdapter) adapter;
                NewThemeTabActivity activity = likeAdapter.activity;
                // The count and liked flag are re-read from ThemeStore on each click, so an old
                // adapter value does not decide the toggle.
                likeAdapter.likeNum = ThemeStore.getThemeLikeNum(activity, theme.likeNum, theme.themeId);
                likeAdapter.liked = ThemeStore.getThemeIsLike(activity, theme.themeId);
                // If not liked, the count goes up by one and liked becomes true; a stored 7 shows
                // and saves as 8. If liked, the reverse happens.
                if (!likeAdapter.liked) {
                    ThemeStore.setLikeNumAdd(theme);
                    likeCountView.setText("" + (likeAdapter.likeNum + 1));
                    ThemeStore.setThemeLikeNum(activity, likeAdapter.likeNum + 1, theme.themeId);
                    // theme is kept in step with the stored count and flag.
                    theme.likeNum = likeAdapter.likeNum + 1;
                    likeIconView.setImageResource(R.drawable.ic_love_selected);
                    ThemeStore.setThemeIsLike(activity, theme.themeId, true);
                    theme.liked = true;
                } else {
                    ThemeStore.setLikeNumMin(theme);
                    likeCountView.setText("" + (likeAdapter.likeNum - 1));
                    ThemeStore.setThemeLikeNum(activity, likeAdapter.likeNum - 1, theme.themeId);
                    theme.likeNum = likeAdapter.likeNum - 1;
                    likeIconView.setImageResource(R.drawable.ic_love);
                    ThemeStore.setThemeIsLike(activity, theme.themeId, false);
                    theme.liked = false;
                }
                // Afterwards the adapter's likeNum and liked still hold the pre-click values. Only
                // theme and ThemeStore carry the new state.
                likeIconView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.like_icon_anim));
                return;
            }
            default: {
                // Same steps as mode 0, using the other adapter and activity.
                LikeAdapterLatest likeAdapterLatest = (LikeAdapterLatest) adapter;
                ThemeEachCategoryActivity activity = likeAdapterLatest.activity;
                likeAdapterLatest.likeNum = ThemeStore.getThemeLikeNum(activity, theme.likeNum, theme.themeId);
                likeAdapterLatest.liked = ThemeStore.getThemeIsLike(likeAdapterLatest.activity, theme.themeId);
                if (!likeAdapterLatest.liked) {
                    ThemeStore.setLikeNumAdd(theme);
                    likeCountView.setText("" + (likeAdapterLatest.likeNum + 1));
                    ThemeStore.setThemeLikeNum(likeAdapterLatest.activity, likeAdapterLatest.likeNum + 1, theme.themeId);
                    theme.likeNum = likeAdapterLatest.likeNum + 1;
                    likeIconView.setImageResource(R.drawable.ic_love_selected);
                    ThemeStore.setThemeIsLike(likeAdapterLatest.activity, theme.themeId, true);
                    theme.liked = true;
                } else {
                    ThemeStore.setLikeNumMin(theme);
                    likeCountView.setText("" + (likeAdapterLatest.likeNum - 1));
                    ThemeStore.setThemeLikeNum(likeAdapterLatest.activity, likeAdapterLatest.likeNum - 1, theme.themeId);
                    theme.likeNum = likeAdapterLatest.likeNum - 1;
                    likeIconView.setImageResource(R.drawable.ic_love);
                    ThemeStore.setThemeIsLike(likeAdapterLatest.activity, theme.themeId, false);
                    theme.liked = false;
                }
                likeIconView.startAnimation(AnimationUtils.loadAnimation(likeAdapterLatest.activity, R.anim.like_icon_anim));
                return;
            }
        }
    }
}
