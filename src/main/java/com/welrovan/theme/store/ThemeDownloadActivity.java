/*
 * Shows one theme's detail screen, built from a ThemeData passed in the starting intent: its name,
 * size, like count and download state, plus a horizontal preview list that settles one page at a
 * time. onCreate wires everything in one pass. It reads the theme, checks the locally stored like
 * count against the theme's own count, builds the preview list, and links the download button back
 * to this activity. Back presses are ignored while loadingDialog is set, and showApplySuccess is
 * the method here that dismisses and clears it.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import com.welrovan.theme.ThemeEnvironment;
import unnamed.CollectionUtils;
import androidx.activity.EdgeToEdge;
import com.bumptech.glide.RequestBuilder;
import unnamed.LayoutUtils;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.PathFactory;
import unnamed.PreDrawListener;
import unnamed.SizeSpecUtils;
import unnamed.ThemeAdapter;
import unnamed.ThemeBitmapTarget;
import unnamed.ThemeData;
import unnamed.ThemeObserver;
import unnamed.ThemeViewModel;
import unnamed.ToastUtils;
import androidx.core.view.ViewCompat;
import unnamed.WindowUtils;
import com.bumptech.glide.Glide;

public class ThemeDownloadActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView themeNameView;
    public ImageView loveIcon;
    public TextView likeNumView;
    public DownLoadButton downloadButton;
    public LinearLayout finishIcon;
    public TextView titleText;
    public LinearLayout likeLayout;
    public LinearLayout rootView;
    /**
     * Like count shown on screen; after onCreate's check it is either themeData.likeNum or one
     * more than it.
     */
    public int likeNum;
    public boolean isLiked;
    /**
     * Assigned outside this class; while it is non-null, back presses are swallowed.
     */
    public LoadingDialog loadingDialog;
    public static final int NO_VALUE = 0;
    public ThemeData themeData;
    public ThemeViewModel viewModel;
    /**
     * Same object as this; used as the owner for the view model, its observer, the pre-draw
     * listener and the adapter.
     */
    public ThemeDownloadActivity self;
    /**
     * Bound to the thread that created the activity; onDestroy drops anything still queued on it.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LayoutUtils.prepare();
        EdgeToEdge.enable(this);
        WindowUtils.setTransparentStatusBar(getWindow());
        WindowUtils.setTransparentNavBar(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_download_activity);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ThemeEnvironment.init(this);

        // Without a network the screen is still built; the user only sees a short toast.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());
        if (!networkAvailable) {
            handler.removeCallbacksAndMessages(null);
            ToastUtils.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        self = this;
        viewModel = new ViewModelProvider(self).get(ThemeViewModel.class);
        viewModel.themeState.observe(self, new ThemeObserver(self, 7));
        LinearLayout wallpaper_each_category_title = findViewById(R.id.wallpaper_each_category_title);
        ImageView wallpaper_each_category_title_icon = findViewById(R.id.wallpaper_each_category_title_icon);

        titleText = findViewById(R.id.wallpaper_each_category_title_text);
        themeNameView = findViewById(R.id.theme_name);
        loveIcon = findViewById(R.id.ic_love);
        likeNumView = findViewById(R.id.theme_like_num);
        downloadButton = findViewById(R.id.theme_download_button);
        finishIcon = findViewById(R.id.finish_icon);
        likeLayout = findViewById(R.id.theme_like);
        rootView = findViewById(R.id.root_view);

        // The starting intent must carry a ThemeData under "theme_data"; without it the next line
        // dereferences null and onCreate fails.
        themeData = (ThemeData) getIntent().getSerializableExtra("theme_data");
        titleText.setText(themeData.themeName);
        themeNameView.setText(themeData.themeName);
        downloadButton.fileSizeMb = themeData.zipSize;
        // A folder named after the theme under the theme directory means it is already present;
        // the button is then given state 2 and redrawn.
        boolean themeIsZip = SizeSpecUtils.exists(SizeSpecUtils.themeDir + themeData.themeName);
        if (themeIsZip) {
            downloadButton.state = 2;
            downloadButton.postInvalidate();
        }

        likeNum = ThemeUtil.getThemeLikeNum(this, themeData.likeNum, themeData.themeName);
        isLiked = ThemeUtil.getThemeIsLike(this, this.themeData.themeName);
        // v is how far the stored count runs ahead of the theme's own count, and only 0 or 1 is
        // accepted. For a count of 120, a stored 121 stays, while a stored 125 or 119 is replaced
        // by 120 and saved back.
        int v = likeNum - themeData.likeNum;
        if (v > 1 || v < 0) {// stored count out of range: reset it to the theme's count
            likeNum = themeData.likeNum;
            ThemeUtil.setThemeLikeNum(this, likeNum, themeData.themeName);
        }
        likeNumView.setText(likeNum + "");
        // Copies the stored like flag into the ThemeData, so the adapter built below from the same
        // object sees the same state.
        themeData.isLiked = isLiked;
        if (themeData.isLiked) {
            loveIcon.setImageResource(R.drawable.ic_love_selected);
        } else {
            loveIcon.setImageResource(R.drawable.ic_love);
        }

        likeLayout.setOnClickListener(new ClickListener(this, 11));

        // A copy is taken so the removal below leaves the ThemeData's own lists untouched; detail
        // previews are used whenever there are any.
        List<String> topProductPicList = CollectionUtils.isNotEmpty(themeData.detailPreviewUrls) ? new ArrayList<>(themeData.detailPreviewUrls) : new ArrayList<>(themeData.previewUrls);
        // With two or more previews the first is dropped, so [cover, p1, p2] becomes [p1, p2]; a
        // single preview is kept as it is.
        if (topProductPicList.size() >= 2) {
            topProductPicList.remove(0);
        }

        RecyclerView tabVp = findViewById(R.id.vp);
        // The PagerSnapHelper attached below makes this horizontal list stop on one item per
        // fling.
        LinearLayoutManager manager = new LinearLayoutManager(null, RecyclerView.HORIZONTAL, false);
        tabVp.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(tabVp);
        ThemeAdapter vpAdapter = new ThemeAdapter(self, themeData);
        // The pre-draw listener is added only when WindowUtils.needsPreviewResize is set; it
        // receives both the list and its adapter.
        if (WindowUtils.needsPreviewResize) tabVp.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(self, tabVp, vpAdapter));

        // Only the first remaining preview is fetched here, as a 100 by 100 image handed to
        // ThemeBitmapTarget.
        if (CollectionUtils.isNotEmpty(topProductPicList)) {
            String pictureUrl = topProductPicList.get(0);
            if (!TextUtils.isEmpty(pictureUrl)) {
                RequestBuilder builder = (RequestBuilder) Glide.with(this).load(pictureUrl).override(100, 100);
                builder.into(new ThemeBitmapTarget(this));
            }
        }
        tabVp.setAdapter(vpAdapter);

        finishIcon.setOnClickListener(this);
        // Gives the download button a reference back to this activity.
        downloadButton.downloadActivity = this;

        View bottomContainer = findViewById(R.id.bottom_container);
        WindowUtils.fitInsets(rootView, false);
        PathFactory pf = new PathFactory(0);
        ViewCompat.setOnApplyWindowInsetsListener(bottomContainer, pf);
    }

    /** A locked theme: the dialog offers prime, which unlocks it, on the prime screen. */
    public static void showUnlockDialog(ThemeDownloadActivity activity) {
        // The cancel button has no listener, so it only closes the dialog; OK opens the prime
        // screen.
        new MaterialAlertDialogBuilder(activity).setMessage(R.string.theme_unlock_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openPrimeActivity(activity)).show();
    }

    /**
     * First tries an implicit intent for the "PrimeActivity" action, limited to this app's
     * package. If starting it throws, it tries a second action name, and if that also throws,
     * nothing happens. NEW_TASK is set because the context passed in need not be an activity.
     */
    public static void openPrimeActivity(Context context) {
        Intent intent = new Intent("PrimeActivity");
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intentV2 = new Intent("com.welrovan.PrimeActivity");
            intentV2.setPackage(context.getPackageName());
            intentV2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intentV2);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the finish icon is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.finish_icon) finish();

    }

    @Override
    public final void onBackPressed() {
        // Returning early swallows the back press, so this screen cannot be left with back until
        // loadingDialog is cleared.
        if (loadingDialog != null) return;
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued callbacks so none of them run after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ToastUtils.cancelToasts(this);
    }

    /**
     * Does nothing unless the loading dialog is showing. If dismissing throws, the error is
     * swallowed and the field stays set, but the success toast still appears.
     */
    public final void showApplySuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
            }
            ToastUtils.makeText(this, R.string.theme_apply_suc_tips, Toast.LENGTH_SHORT).show();
        }
    }
}
