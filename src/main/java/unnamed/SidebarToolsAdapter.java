/*
 * Builds a fixed list of three tools in the constructor, storage, eye protection and cleaner in
 * that order, and binds each to a row with its icon, title and click action. Rows are inflated
 * from sidebar_tool_item into ToolItemViewHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.welrovan.sidebar.CleanerActivity;
import com.welrovan.sidebar.EyeProtectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sidebar's tools, one row each (ToolItemViewHolder): storage (ClickListener kind 9), eye protection and
 * the cleaner, each opening its screen; refreshed when eye protection changes (MultiActionReceiver kind 6).
 */
public class SidebarToolsAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable; counting and binding read whatever list is here, and it must hold
     * Tool objects or binding fails on the cast.
     */
    public List items;
    private final Context context;

    /** One tool: its title, icon and what a tap does. */
    public static final class Tool {
        /**
         * title and icon are string and drawable resource ids.
         */
        public final int title;
        public final int icon;
        public final View.OnClickListener onClick;

        public Tool(int title, int icon, View.OnClickListener onClick) {
            this.title = title;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public SidebarToolsAdapter(Context context) {
        this.context = context;
        ArrayList<Tool> tools = new ArrayList<>();
        // Storage's action is ClickListener kind 9 on the adapter's context; the other two start
        // their screens with explicit intents from the same context.
        tools.add(new Tool(R.string.sidebar_storage, R.drawable.sidebar_tool_storage, new ClickListener(context, 9)));
        tools.add(new Tool(R.string.sidebar_eye_protection, R.drawable.sidebar_tool_eye,
                v -> context.startActivity(new Intent(context, EyeProtectionActivity.class))));
        tools.add(new Tool(R.string.sidebar_cleaner, R.drawable.sidebar_tool_cleaner,
                v -> context.startActivity(new Intent(context, CleanerActivity.class))));
        items = tools;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolItemViewHolder(context, LayoutInflater.from(context).inflate(R.layout.sidebar_tool_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolItemViewHolder row = (ToolItemViewHolder) holder;
        Tool tool = (Tool) items.get(position);
        row.iconView.setImageResource(tool.icon);
        row.titleView.setText(tool.title);
        // Setting the listener on every bind stops a recycled row from keeping its previous tool's
        // action.
        row.rootView.setOnClickListener(tool.onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
