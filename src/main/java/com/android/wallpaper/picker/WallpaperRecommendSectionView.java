/*
 * Section that lays out recommended wallpapers in four equal columns, forcing its own height so
 * that one row of screen-shaped thumbnails plus paddings fits.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import unnamed.TaskHolder;

public class WallpaperRecommendSectionView extends SectionView {
  public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.internal_wallpaper_rv);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int rowSpan = 4;
    float screenAspectRatio = TaskHolder.getInstance().getScreenAspectRatio(getContext());
    // Item height follows the screen aspect ratio of one of rowSpan equally wide items.
    int itemWidth = (int) (MeasureSpec.getSize(widthMeasureSpec)
        - getResources().getDimension(R.dimen.wallpaper_section_horizontal_padding)
        - getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding) * (rowSpan - 1)) / rowSpan;
    // Worked through: a 1080 px width with 48 px horizontal padding and 16 px gaps gives (1080 −
    // 48 − 3 × 16) / 4 = 246 px per item, and an aspect ratio of 2.0 makes the item 492 px tall.
    float itemHeight = (int) (itemWidth * screenAspectRatio);
    // The height adds the item height, the bottom and top section padding, a fixed 12 px and the
    // vertical entry margin. The total is imposed with EXACTLY, so the height spec from the parent
    // is ignored.
    float height = getResources().getDimension(R.dimen.section_bottom_padding) + itemHeight;
    height = getResources().getDimension(R.dimen.section_top_padding) + height + 12f;
    super.onMeasure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(
            (int) (getResources().getDimension(R.dimen.wallpaper_picker_entry_margin_vertical) + height),
            MeasureSpec.EXACTLY));
  }
}
