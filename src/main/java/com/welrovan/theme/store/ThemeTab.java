/*
 * Draws a horizontal tab strip with a rounded underline that follows a ViewPager. addTab appends
 * ThemeTabItem views and records the text padding, which moveIndicator and onPageScrolled subtract
 * from each tab's edges. onMeasure fixes the underline's height and position, onPageScrolled
 * slides it between tabs while paging, and it snaps to selectedIndex once scrolling stops. The
 * underline is only drawn while showIndicator is true.
 */
package com.welrovan.theme.store;

import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

import unnamed.TabClickListener;

public class ThemeTab extends LinearLayout implements ViewPager.OnPageChangeListener {
    public int unselectedColor;
    public final Context context;
    public int selectedIndex;
    public final Paint indicatorPaint;
    public final RectF indicatorRect;
    public int paddingLeft;
    public int paddingRight;
    public int selectedColor;
    public int textColor;
    public final int indicatorHeight;
    public final int indicatorRadius;
    public boolean showIndicator = false;
    public int width;

    /**
     * The hard-coded colors are defaults that the resource colors replace a few lines down; one
     * specific host package gets a different selected color.
     */
    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = 0xFF000000;
        textColor = 0xFF000000;
        unselectedColor = 0xFF888888;
        indicatorHeight = 6;
        indicatorRadius = 3;
        selectedIndex = 0;
        this.context = context;
        // Left-to-right is forced so the left and right edge math below holds;
        // setWillNotDraw(false) is needed, or a LinearLayout never calls onDraw.
        this.setOrientation(HORIZONTAL);
        this.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        this.setWillNotDraw(false);
        int selectedColorId = getResources().getColor(R.color.theme_text_color);
        if ("com.winner.launcher".equals(getContext().getPackageName())) {
            selectedColorId = getResources().getColor(R.color.winner_theme_primary_color);
        }
        int unselectedColor = getResources().getColor(R.color.theme_text_unselected_color);
        this.selectedColor = selectedColorId;
        this.textColor = selectedColorId;
        this.unselectedColor = unselectedColor;
        indicatorRect = new RectF();
        // Uses the selected color that was already loaded from resources above.
        indicatorPaint = new Paint();
        indicatorPaint.setColor(selectedColor);
    }

    public final void addTab(int position, String text, TabClickListener listener) {
        ThemeTabItem itemView = new ThemeTabItem(context);
        itemView.context = context;
        itemView.tabId = position;
        itemView.title = text;
        itemView.initView();

        RippleView rippleView = itemView.findViewById(R.id.theme_tab_rv);
        TextView textView = itemView.findViewById(R.id.textview);
        // Every tab inflates the same item layout, so the padding read from the last added tab
        // stands for all of them.
        paddingLeft = textView.getPaddingLeft();
        paddingRight = textView.getPaddingRight();
        rippleView.clickListener = listener;
        // -2 is WRAP_CONTENT, used for both width and height.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        addView(itemView, layoutParams);
        // Right after addView the children may not be laid out yet and can report zero edges; the
        // idle callback in onPageScrollStateChanged places the indicator again.
        moveIndicator(getChildAt(selectedIndex));
    }

    public final void moveIndicator(View itemView) {
        if (itemView == null) {
            return;
        }
        // The underline spans the tab's text area: a tab from 100 to 260 with 16 px padding on
        // each side gives 116 to 244.
        float indicatorLeft = itemView.getLeft() + paddingLeft;
        indicatorRect.left = indicatorLeft;
        float indicatorRight = itemView.getRight() - paddingRight;
        indicatorRect.right = indicatorRight;
        invalidate();
    }

    public final void updateTextColors(int position) {
        // The tab at position gets textColor and every other tab gets unselectedColor; children
        // without the text view are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            TextView textView = itemView.findViewById(R.id.textview);
            if (textView != null) {
                if (i == position) {
                    textView.setTextColor(textColor);
                } else {
                    textView.setTextColor(unselectedColor);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showIndicator) {
            float roundedRadius = indicatorRadius;
            Paint paint = indicatorPaint;
            canvas.drawRoundRect(indicatorRect, roundedRadius, roundedRadius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // The underline is placed only once a real size is measured: with a height of 48 and
        // bottom padding of 4 it runs from 38 to 44.
        if (width > 0 && height > 0) {
            float indicatorBottom = height - getPaddingBottom();
            indicatorRect.bottom = indicatorBottom;
            float indicatorTop = indicatorRect.bottom - indicatorHeight;
            indicatorRect.top = indicatorTop;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0: scroll idle
        if (state == 0) {
            moveIndicator(getChildAt(selectedIndex));
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View currentItemView = getChildAt(position);
        View nextItemView = getChildAt(position + 1);
        // On the last tab there is no next tab to move toward, so the indicator stays where it is.
        if (nextItemView == null) {
            return;
        }

        // Tabs at 0 to 120 and 120 to 260, with padding 16 and an offset of 0.5, give left 16 +
        // 120 × 0.5 = 76 and right 104 + 140 × 0.5 = 174.
        float nextItemLeftOffset = nextItemView.getLeft() - currentItemView.getLeft();
        float nextItemRightOffset = nextItemView.getRight() - currentItemView.getRight();

        float leftOffs = currentItemView.getLeft() + paddingLeft + nextItemLeftOffset * positionOffset;
        indicatorRect.left = leftOffs;
        float rightOffs = currentItemView.getRight() - paddingRight + nextItemRightOffset * positionOffset;
        indicatorRect.right = rightOffs;
        invalidate();
    }

    @Override
    public final void onPageSelected(int position) {
        // Only records the index; the indicator moves there once scrolling goes idle.
        selectedIndex = position;
    }
}
