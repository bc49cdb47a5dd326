/*
 * Builds a settings row. Styled attributes choose a title and a mode flag, an inflated layout
 * supplies the views, and the flag decides whether the row shows a switch image or a time area.
 * All setup happens in the three-argument constructor, which the two-argument one calls with style
 * 0.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

import unnamed.SidebarStyleable;

public class SwitchView extends FrameLayout implements View.OnClickListener {
    public final View divider;
    public final RelativeLayout timeContent;
    public final ImageView switchImage;
    public boolean switchMode = false;
    public String title;

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, SidebarStyleable.SWITCH_VIEW);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // getIndex returns the position within SidebarStyleable.SWITCH_VIEW, so 0 is the mode
            // flag and 1 is the title. Attributes not set in XML are skipped and keep the field
            // defaults, false and null.
            if (attr == 0) {
                switchMode = a.getBoolean(i, false);
            } else if (attr == 1) {
                title = a.getString(i);
            }
        }
        a.recycle();
        // The layout is inflated with attachToRoot false so its root is returned, and it is
        // attached once, by addView at the end.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.switch_view, this, false);
        RelativeLayout containerContainer = view.findViewById(R.id.eye_content);
        containerContainer.setOnClickListener(this);
        divider = view.findViewById(R.id.eye_protection_divider);
        TextView eye_title = view.findViewById(R.id.eye_title);
        eye_title.setText(title);
        switchImage = view.findViewById(R.id.eye_switch);
        timeContent = view.findViewById(R.id.eye_time);
        TextView startTime = view.findViewById(R.id.time);

        // Exactly one of the two views is hidden: mode true keeps the time area, and false keeps
        // the switch image.
        if (switchMode) {
            switchImage.setVisibility(GONE);
        } else {
            timeContent.setVisibility(GONE);
        }
        addView(view);
    }

    @Override
    public final void onClick(View v) {
    }
}
