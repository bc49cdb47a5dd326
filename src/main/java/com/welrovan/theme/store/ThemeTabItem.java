/*
 * One tab cell of ThemeTab that inflates its layout and shows its title; its id comes from tabId
 * and its look from setSelected.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

public class ThemeTabItem extends FrameLayout {
    public Context context;
    public int tabId;
    public String title;
    public TextView textView;

    /**
     * This constructor neither sets context nor inflates, so callers must set context, tabId and
     * title and then call initView, as ThemeTab.addTab does.
     */
    public ThemeTabItem(Context context) {
        super(context);
    }

    public ThemeTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ThemeTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.theme_tab_item, this, true);
        textView = findViewById(R.id.textview);
        textView.setText(title);
    }

    @Override
    public final int getId() {
        return tabId;
    }

    @Override
    public final void setSelected(boolean selected) {
        // Unit 1 is sp: selected tabs get 16 sp text in the resource color, and others get 15 sp
        // in a fixed gray.
        if (selected) {
            int colorTextSelected = getResources().getColor(R.color.theme_store_text_selected_color);
            textView.setTextColor(colorTextSelected);

            textView.setTextSize(1, 16.0F);
        } else {
            textView.setTextColor(0xFF6C6C6C);

            textView.setTextSize(1, 15.0F);
        }
    }
}
