/*
 * One click listener shared by many unrelated views, where the kind chosen at construction selects
 * the branch in onClick and sets the type target must have. Some branches only delegate: dismiss a
 * popup, collapse a toolbar, advance a pager, fire a slice action. Others return a chosen app
 * list, open a sort dialog backed by shared preferences, apply or download a video wallpaper, or
 * show a wallpaper's resolution. No state is kept between clicks beyond what lives on the target.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.slice.widget.RowView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.sidebar.BubbleTextView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.DownloadProgressButton;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Slice rows always get kind 6; the button argument is not stored.
     */
    public ActionClickListener(RowView target, Button button) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Any kind outside 0 to 11 falls to the default branch, which casts target to
     * WallpaperCropperActivity.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ClickAction) target).perform();
                return;
            case 1:
                Activity choseAppsActivity = (ChoseAppsActivity) target;
                // Result code 0 is RESULT_CANCELED, so the caller sees the picker closed without a
                // choice.
                choseAppsActivity.setResult(0);
                choseAppsActivity.finish();
                return;
            case 2:
                ((DrawerHost) target).applyOrConfirmWallpaper();
                return;
            case 3:
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) target;
                iconShapeSettingActivity.binding.switchView.toggle();
                iconShapeSettingActivity.storeShapeAll();
                return;
            case 4:
                ((PopupWindow) target).dismiss();
                return;
            case 5:
                PagerTabStrip pagerTabStrip = (PagerTabStrip) target;
                // The strip sits inside its pager. Advances one page from the current page.
                ViewPager viewPager = (ViewPager) pagerTabStrip.getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            case 6:
                // The pending action's PendingIntent is fired with the row's context. Only on
                // success is pendingRefresh cleared and the row rebound; a cancelled intent is
                // logged and leaves the row as it was.
                RowView sliceRowView = (RowView) target;
                try {
                    sliceRowView.pendingAction.getActionItem().fireAction(sliceRowView.getContext(), null);
                    sliceRowView.pendingRefresh = false;
                    sliceRowView.rebind();
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                    return;
                }
            case 7:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) target;
                // Only multi-select mode reacts to this click; in single-select mode it does
                // nothing.
                if (selectAppsActivity.multiSelect) {
                    Intent intent = new Intent();
                    ArrayList selectedPackages = new ArrayList();
                    // Gathers the package names of every item flagged selected in the shared
                    // static apps list, in list order.
                    for (int index = 0; index < SelectAppsActivity.apps.size(); index++) {
                        if (((AppItem) SelectAppsActivity.apps.get(index)).selected) {
                            selectedPackages.add(((AppItem) SelectAppsActivity.apps.get(index)).packageName);
                        }
                    }
                    // Example: with minSelection 3 and two apps selected, a toast is shown and the
                    // activity stays open for more picks.
                    if (selectedPackages.size() < selectAppsActivity.minSelection) {
                        Toast.makeText(selectAppsActivity, "Please select at least " + selectAppsActivity.minSelection + " apps", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("extra_selected", selectedPackages);
                    // Result code -1 is RESULT_OK, and the package names travel under
                    // "extra_selected".
                    selectAppsActivity.setResult(-1, intent);
                    selectAppsActivity.finish();
                    return;
                }
                return;
            case 8:
                ThemeStoreFragment themeStoreFragment = (ThemeStoreFragment) target;
                // No dialog is built while the fragment is detached from its activity.
                if (themeStoreFragment.getActivity() != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(themeStoreFragment.getActivity(), R.style.LibTheme_MD_Dialog);
                    builder.setTitle(R.string.theme_sort);
                    // Position 2 is preselected when the preference is missing or unreadable.
                    int checkedItem = 2;
                    // Maps dialog positions 0 to 2 to the sort values handed to the click handler.
                    int[] sortValues = {0, 1, 2};
                    String[] sortNames = themeStoreFragment.getResources().getStringArray(R.array.theme_sort_array);
                    Context context = themeStoreFragment.getActivity();
                    int sortType = ThemeLatestView.NO_VALUE;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("store_pref_file", 0);
                    try {
                        // getInt throws when the key holds another type. The catch then removes
                        // the key so the next read succeeds, and checkedItem stays 2.
                        checkedItem = sharedPreferences.getInt("theme_latest_sort", 2);
                    } catch (Exception e) {
                        // stored value has the wrong type, drop it
                        sharedPreferences.edit().remove("theme_latest_sort").apply();
                    }
                    builder.setSingleChoiceItems(sortNames, checkedItem, new SortOptionClickListener(themeStoreFragment, sortValues));
                    Drawable background = builder.getBackground();
                    // Corners are rounded only when the dialog background is a
                    // MaterialShapeDrawable.
                    if (background instanceof MaterialShapeDrawable) {
                        ((MaterialShapeDrawable) background).setCornerSize(themeStoreFragment.getResources().getDimension(R.dimen.theme_card_round_corner));
                    }
                    builder.show();
                    return;
                }
                return;
            case 9:
                BubbleHolder bubbleHolder = (BubbleHolder) target;
                BubbleTextView.handleClick(bubbleHolder.bubble);
                return;
            case 10:
                ((Toolbar) target).collapseActionView();
                return;
            case 11:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) target;
                // While the preview plays, the click applies the video as wallpaper; otherwise it
                // starts the download.
                if (videoPreviewActivity.videoView.isPlaying()) {
                    WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(videoPreviewActivity.getApplicationContext()).getWallpaperInfo();
                    // When the live wallpaper already comes from this package, a "change_video"
                    // broadcast limited to this package is sent, and the wallpaper is not set
                    // again.
                    if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(videoPreviewActivity.getPackageName())) {
                        Intent changeIntent = new Intent("change_video");
                        changeIntent.setPackage(videoPreviewActivity.getPackageName());
                        videoPreviewActivity.sendBroadcast(changeIntent);
                        CollectionUtils.saveVideoTag(videoPreviewActivity.previewActivity, videoPreviewActivity.wallpaperTag);
                        CollectionUtils.saveVideoName(videoPreviewActivity.previewActivity, videoPreviewActivity.fileName);
                        String thumbnailUrl = videoPreviewActivity.thumbnailUrl;
                        if (thumbnailUrl != null) {
                            String fileName = videoPreviewActivity.fileName;
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(KKStoreTabHostActivity.storagePath);
                            String separator = File.separator;
                            // Example: with fileName "sea", the thumbnail path is
                            // storagePath/.ThemePlay/wallpaper/thumb/type_video_wallpapersea.png.
                            String thumbPrefix = (((pathBuilder.toString() + separator) + ".ThemePlay/wallpaper/thumb") + separator) + "type_video_wallpaper";
                            String thumbPath = (thumbPrefix + fileName) + ".png";
                            File file = new File(thumbPath);
                            // Any old thumbnail is deleted first, so ThumbnailTask writes a fresh
                            // one to the same folder and name.
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                new ThumbnailTask(thumbnailUrl, (KKStoreTabHostActivity.storagePath + File.separator) + ".ThemePlay/wallpaper/thumb", (("type_video_wallpaper" + fileName) + ".png")).execute(new Void[0]);
                            } catch (Exception ignored) {
                            }
                        }
                        ToastUtils.fromResource(videoPreviewActivity.previewActivity, R.string.second_set, 1).show();
                    } else {
                        // In the other case the tag and name are saved before setWallpaper runs,
                        // and the first-set message is shown instead of the second-set one.
                        CollectionUtils.saveVideoTag(videoPreviewActivity.previewActivity, videoPreviewActivity.wallpaperTag);
                        CollectionUtils.saveVideoName(videoPreviewActivity.previewActivity, videoPreviewActivity.fileName);
                        VideoWallpaperService videoWallpaperService = videoPreviewActivity.videoWallpaperService;
                        VideoPreviewActivity previewActivity = videoPreviewActivity.previewActivity;
                        VideoWallpaperService.setWallpaper(previewActivity);
                        ToastUtils.fromResource(videoPreviewActivity.previewActivity, R.string.first_set, 1).show();
                    }
                    // Both apply paths close the preview once done.
                    videoPreviewActivity.finish();
                    return;
                }
                // Disabling the button stops a second click from starting another download while
                // this one runs.
                videoPreviewActivity.progressButton.setClickable(false);
                String videoUrl = videoPreviewActivity.videoUrl;
                String downloadThumbUrl = videoPreviewActivity.thumbnailUrl;
                String downloadFileName = videoPreviewActivity.fileName;
                DownloadProgressButton downloadProgressButton = videoPreviewActivity.progressButton;
                VideoDownloadTask videoDownloadTask = new VideoDownloadTask();
                videoDownloadTask.context = videoPreviewActivity;
                videoDownloadTask.videoUrl = videoUrl;
                videoDownloadTask.thumbnailUrl = downloadThumbUrl;
                videoDownloadTask.fileName = downloadFileName;
                videoDownloadTask.progressButton = downloadProgressButton;
                // A weak reference lets the activity be collected if it closes during the
                // download.
                videoDownloadTask.activityRef = new WeakReference<>(videoPreviewActivity);
                // The task is kept on the activity so the activity can reach it later.
                videoPreviewActivity.downloadTask = videoDownloadTask;
                videoDownloadTask.execute(new String[0]);
                videoPreviewActivity.getApplicationContext();
                return;
            default:
                // Reports the cropped bitmap's size, falling back to the original bitmap; with
                // neither loaded, the click does nothing. Example: a 1080 by 2340 bitmap gives
                // "Wallpaper resolution: 1080 x 2340".
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) target;
                Bitmap bitmap = wallpaperCropperActivity.wallpaperBitmap;
                if (bitmap != null) {
                    ToastUtils.fromText(wallpaperCropperActivity, 0, "Wallpaper resolution: " + bitmap.getWidth() + " x " + wallpaperCropperActivity.wallpaperBitmap.getHeight()).show();
                    return;
                }
                Bitmap originalBitmap = wallpaperCropperActivity.originalBitmap;
                if (originalBitmap != null) {
                    ToastUtils.fromText(wallpaperCropperActivity, 0, "Wallpaper resolution: " + originalBitmap.getWidth() + " x " + wallpaperCropperActivity.originalBitmap.getHeight()).show();
                    return;
                }
                return;
        }

    }
}
