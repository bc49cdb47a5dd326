/*
 * Handles a tap on a theme's like button by flipping its liked state. Each mode reads the stored
 * like count and liked flag for theme.themeName through ThemeUtil and moves the count one step up
 * or down. It then writes the new count to the count view, the store and the ThemeData, swaps the
 * heart icon, saves the new flag and plays the like animation. The mode decides where the context
 * comes from: the adapter's activity in mode 0 and the default branch, the tapped view in mode 2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

/**
 * Toggles a theme's like state. Mode 0 serves LikeAdapter in NewThemeTabActivity; any other mode
 * serves LikeAdapterLatest in ThemeEachCategoryActivity.
 * Mode 2, though, serves the Latest grid's LatestThemeAdapter, a RecyclerView adapter, so none is kept.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to LikeAdapter in mode 0 and to ThemeLatestAdapter in the default branch.
     */
    public final BaseAdapter adapter;
    /**
     * Its likeNum and isLiked are updated in place so they match what is stored.
     */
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
                // The adapter's likeNum and liked keep the values read before the toggle. With 12
                // stored likes and liked false, likeNum stays 12 while 13 is shown and stored.
                likeAdapter.likeNum = ThemeUtil.getThemeLikeNum(activity, theme.likeNum, theme.themeName);
                likeAdapter.liked = ThemeUtil.getThemeIsLike(activity, theme.themeName);
                if (!likeAdapter.liked) {
                    ThemeUtil.setLikeNumAdd(theme);
                    likeCountView.setText("" + (likeAdapter.likeNum + 1));
                    ThemeUtil.setThemeLikeNum(activity, likeAdapter.likeNum + 1, theme.themeName);
                    theme.likeNum = likeAdapter.likeNum + 1;
                    likeIconView.setImageResource(R.drawable.ic_love_selected);
                    ThemeUtil.setThemeIsLike(activity, theme.themeName, true);
                    theme.isLiked = true;
                } else {
                    ThemeUtil.setLikeNumMin(theme);
                    likeCountView.setText("" + (likeAdapter.likeNum - 1));
                    ThemeUtil.setThemeLikeNum(activity, likeAdapter.likeNum - 1, theme.themeName);
                    theme.likeNum = likeAdapter.likeNum - 1;
                    likeIconView.setImageResource(R.drawable.ic_love);
                    ThemeUtil.setThemeIsLike(activity, theme.themeName, false);
                    theme.isLiked = false;
                }
                // The animation plays in both directions, after all state has been written.
                likeIconView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.like_icon_anim));
                return;
            }
            case 2: {
                // Same steps as mode 0, with the tapped view's context.
                Context context = view.getContext();
                boolean liked = ThemeUtil.getThemeIsLike(context, theme.themeName);
                // Both directions fold into one step: liked true subtracts one and false adds one,
                // so 12 stored and not liked gives 13.
                int likeNum = ThemeUtil.getThemeLikeNum(context, theme.likeNum, theme.themeName) + (liked ? -1 : 1);
                likeCountView.setText("" + likeNum);
                ThemeUtil.setThemeLikeNum(context, likeNum, theme.themeName);
                theme.likeNum = likeNum;
                // The icon and the saved flag both take the opposite of the state just read.
                likeIconView.setImageResource(liked ? R.drawable.ic_love : R.drawable.ic_love_selected);
                ThemeUtil.setThemeIsLike(context, theme.themeName, !liked);
                theme.isLiked = !liked;
                likeIconView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.like_icon_anim));
                return;
            }
            default: {
                ThemeLatestAdapter likeAdapterLatest = (ThemeLatestAdapter) adapter;
                ThemeEachCategoryActivity activity = likeAdapterLatest.activity;
                // Same toggle as mode 0, but the values are read into the adapter's likeCount and
                // showLike fields.
                likeAdapterLatest.likeCount = ThemeUtil.getThemeLikeNum(activity, theme.likeNum, theme.themeName);
                likeAdapterLatest.showLike = ThemeUtil.getThemeIsLike(likeAdapterLatest.activity, theme.themeName);
                if (!likeAdapterLatest.showLike) {
                    ThemeUtil.setLikeNumAdd(theme);
                    likeCountView.setText("" + (likeAdapterLatest.likeCount + 1));
                    ThemeUtil.setThemeLikeNum(likeAdapterLatest.activity, likeAdapterLatest.likeCount + 1, theme.themeName);
                    theme.likeNum = likeAdapterLatest.likeCount + 1;
                    likeIconView.setImageResource(R.drawable.ic_love_selected);
                    ThemeUtil.setThemeIsLike(likeAdapterLatest.activity, theme.themeName, true);
                    theme.isLiked = true;
                } else {
                    ThemeUtil.setLikeNumMin(theme);
                    likeCountView.setText("" + (likeAdapterLatest.likeCount - 1));
                    ThemeUtil.setThemeLikeNum(likeAdapterLatest.activity, likeAdapterLatest.likeCount - 1, theme.themeName);
                    theme.likeNum = likeAdapterLatest.likeCount - 1;
                    likeIconView.setImageResource(R.drawable.ic_love);
                    ThemeUtil.setThemeIsLike(likeAdapterLatest.activity, theme.themeName, false);
                    theme.isLiked = false;
                }
                likeIconView.startAnimation(AnimationUtils.loadAnimation(likeAdapterLatest.activity, R.anim.like_icon_anim));
                return;
            }
        }
    }
}
