/*
 * A RecyclerView adapter with one TextView row per stroke mode, where a row's position is its mode
 * number. A tap rewrites the controller's IconStrokeOption for that mode, records the mode,
 * rebinds every row and saves the option.
 */
package unnamed;

import com.torrovex.launcher.Utilities;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.stroke.IconStrokeOption;
import com.welrovan.oreo.R;

/**
 * The icon stroke choices of the icon shape card, in the controller's mode numbering: 0 no stroke,
 * 1 translucent white, 2 white, 3 the icon's own colour. A tap stores the choice (saveStrokeOption).
 */
public final class StrokeOptionAdapter extends RecyclerView.Adapter {
    /**
     * Order matters: the index of each label is the stroke mode it stands for.
     */
    private static final int[] LABELS = {R.string.icon_stroke_none, R.string.icon_stroke_translucent,
            R.string.icon_stroke_white, R.string.icon_stroke_auto};
    public final IconShapeSectionController controller;
    public final Context context;

    public StrokeOptionAdapter(IconShapeSectionController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return LABELS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // Rows are at least 40dp tall, converted to pixels for this display's density.
        label.setMinHeight(Utilities.pxFromDp(40f, context.getResources().getDisplayMetrics()));
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is an empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        label.setText(LABELS[position]);
        // Both the selected state and the background come from strokeMode, so only the row
        // matching the current mode is highlighted.
        label.setSelected(controller.strokeMode == position);
        label.setBackgroundColor(controller.strokeMode == position ? 0x331A73E8 : 0);
        label.setOnClickListener(v -> {
            IconStrokeOption option = controller.strokeOption;
            // Example: tapping position 3 sets strokeShape and autoFitColor to true and leaves
            // strokeColor as it was. Tapping position 0 sets both flags to false.
            option.strokeShape = position != 0;
            option.autoFitColor = position == 3;
            if (position == 1) {
                option.strokeColor = -1996488705;
            } else if (position == 2) {
                option.strokeColor = -1;
            }
            controller.strokeMode = position;
            // Every row is rebound, so the previously selected row loses its highlight as well.
            notifyDataSetChanged();
            IconShapeSectionController.saveStrokeOption(controller);
        });
    }
}
