/*
 * Section showing the home-screen preview card. After inflation it caches the card, its wallpaper
 * wrapper and the top scrim. Each measure pass sizes the card from its parent's width and a
 * preview aspect ratio, then sets the scrim to 30% of the wrapper's height. getPreviewAspectRatio
 * caps the screen ratio only when the wallpaper_home_preview_9_16 resource is true.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.welrovan.oreo.R;

import unnamed.TaskHolder;

/**
 * A {@link View} which displays Home picker.
 */
public final class WallpaperSectionView extends SectionView {
  /**
   * Share of the parent's width the card takes when the 9_16 resource is false. It is static, so a
   * change affects every instance.
   */
  public static float previewWidthRatio = 0.8f;
  public CardView homePreviewCard;
  public FrameLayout wallpaperWrapView;
  public View topScrimOverlay;

  public WallpaperSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static float getPreviewAspectRatio(Context context) {
    return context.getResources().getBoolean(R.bool.wallpaper_home_preview_9_16)
        ? Math.min(1.8888888f, TaskHolder.getInstance().getScreenAspectRatio(context))
        : TaskHolder.getInstance().getScreenAspectRatio(context);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // onMeasure reads homePreviewCard without a null check, so the inflated layout has to contain
    // R.id.home_preview.
    this.homePreviewCard = (CardView) findViewById(R.id.home_preview);
    this.wallpaperWrapView =
        (FrameLayout) homePreviewCard.findViewById(R.id.wallpaper_wrap_view);
    this.topScrimOverlay = this.wallpaperWrapView.findViewById(R.id.top_scrim_overlay);
    homePreviewCard.setCardElevation(0.0f);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // 8 is View.GONE. A gone card is not resized, but the scrim update below still runs.
    if (this.homePreviewCard.getVisibility() != 8) {
      float previewAspectRatio = getPreviewAspectRatio(getContext());
      float f = getContext().getResources().getBoolean(R.bool.wallpaper_home_preview_9_16)
          ? 0.8f : previewWidthRatio;
      // The card width comes from the full parent width, while parentHeight uses half of it. With
      // a 1000 px parent, ratio 0.8 and aspect 2.0, the card is 800 × 1600 px and the parent is
      // forced to 500 × 2.0 = 1000 px high.
      int previewWidth = (int) (((ViewGroup) this.homePreviewCard.getParent()).getMeasuredWidth() * f);
      int parentHeight =
          (int) ((int) (((ViewGroup) this.homePreviewCard.getParent()).getMeasuredWidth() * 0.5f)
              * previewAspectRatio);
      int previewHeight = (int) (previewWidth * previewAspectRatio);
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) this.homePreviewCard.getLayoutParams();
      // The card is sized only while its layout params are 10 px or less, which includes the
      // negative MATCH_PARENT and WRAP_CONTENT. Once it has been set, later passes keep the first
      // size.
      if (layoutParams.width <= 10 || layoutParams.height <= 10) {
        layoutParams.height = previewHeight;
        layoutParams.width = previewWidth;
        // When the two heights differ, the parent and the card are measured again with EXACTLY
        // specs, so this pass already uses the new sizes.
        if (previewHeight != parentHeight) {
          ((ViewGroup) this.homePreviewCard.getParent())
                  .measure(
                          MeasureSpec.makeMeasureSpec(((ViewGroup) this.homePreviewCard.getParent()).getMeasuredWidth(), MeasureSpec.EXACTLY),
                          MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));

          this.homePreviewCard.measure(
                  MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));
        }
        this.homePreviewCard.setRadius(getResources().getDimension(R.dimen.wallpaper_picker_entry_card_corner_radius));
      }
    }
    View view = this.wallpaperWrapView;
    if (view != null) {
      ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
      if (this.topScrimOverlay != null) {
        // The scrim covers the top 30% of the wrapper. Its params are reset only when the height
        // changes, because setLayoutParams requests another layout pass.
        int measuredHeight = (int) (this.wallpaperWrapView.getMeasuredHeight() * 0.3f);
        layoutParams2 = this.topScrimOverlay.getLayoutParams();
        if (layoutParams2.height != measuredHeight) {
          layoutParams2.height = measuredHeight;
          this.topScrimOverlay.setLayoutParams(layoutParams2);
        }
      }
    }
  }
}
