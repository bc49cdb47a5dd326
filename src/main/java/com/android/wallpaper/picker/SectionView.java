/*
 * Base layout for picker sections. After inflation, and only when the card-style boolean resource
 * is true, it gives the section an opaque white background whose rounded corners come from a
 * dimension resource.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.oreo.R;

/**
 * Defines the interface that sections must have.
 */
public abstract class SectionView extends LinearLayout {
  public SectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Subclasses that override onFinishInflate have to call super to get this background.
    if (getContext().getResources().getBoolean(R.bool.theme_icon_card_style)) {
      MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
      materialShapeDrawable.setCornerSize(
          getResources().getDimension(R.dimen.theme_section_round_card));
      materialShapeDrawable.setFillColor(ColorStateList.valueOf(-1));
      setBackground(materialShapeDrawable);
    }
  }
}
