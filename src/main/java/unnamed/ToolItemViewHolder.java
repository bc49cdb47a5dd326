/*
 * Holds the icon, title and root views of a tool list item. It colors the title from the theme and
 * sets a selector drawable as the item background.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

public final class ToolItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final LinearLayout rootView;

    public ToolItemViewHolder(Context context, View view) {
        super(view);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        rootView = view.findViewById(R.id.tool_item_root);
        int textColor = ThemeColorHelper.getTextColor(context);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white, which is the color the else branch
        // applies.
        if (textColor != -1) {
            titleView.setTextColor(textColor);
        } else {
            titleView.setTextColor(-1);
        }
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.news_item_blur_selector));
    }
}
