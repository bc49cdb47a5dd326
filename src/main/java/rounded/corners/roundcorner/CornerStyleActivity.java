/*
 * Lets the user pick a corner style. onCreate reads the saved index, selects it in both the
 * adapter and the preview, and lists the names from corner_style_names. A tap on a row changes the
 * adapter's selectedIndex and the preview together, but nothing is saved on tap; saving is left to
 * the OK button's handler, which gets this activity. StylePreview is the same view CornerManager
 * puts in each overlay window, so the preview draws exactly what the corners will show.
 */
package rounded.corners.roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import unnamed.ClickHandler;

/**
 * Picks the style of the rounded screen corners (pref_style_selected): a list of styles over a
 * preview of the chosen corner; OK saves it (ClickHandler kind 3).
 */
public class CornerStyleActivity extends AppCompatActivity {
    public StyleAdapter styleAdapter;
    public StylePreview stylePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.round_corner_style_activity);
        stylePreview = findViewById(R.id.corner_style_preview);
        styleAdapter = new StyleAdapter(getResources().getStringArray(R.array.corner_style_names));
        // A saved index outside the list highlights no row, and the preview draws it like style 0
        // unless it is 1 or 2.
        styleAdapter.selectedIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_style_selected", 0);
        stylePreview.applyStyle(styleAdapter.selectedIndex);
        RecyclerView list = findViewById(R.id.corner_style_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(styleAdapter);
        findViewById(R.id.corner_style_ok).setOnClickListener(new ClickHandler(this, 3));
    }

    /** The style names; a tap selects one and shows it in the preview. */
    public class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] names;
        public int selectedIndex;

        StyleAdapter(String[] names) {
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Converts 16 dp to pixels; at density 2.0 this gives 32 px.
            int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(names[position]);
            // Non-selected rows are set transparent explicitly, since a recycled row may still
            // carry the old highlight.
            view.setBackgroundColor(position == selectedIndex ? 0xFFBBDEFB : Color.TRANSPARENT);
            view.setOnClickListener(v -> {
                // The holder's position is read at tap time rather than captured at bind, because
                // the bound position can be stale by the time of the tap.
                selectedIndex = holder.getAdapterPosition();
                stylePreview.applyStyle(selectedIndex);
                // Every row is rebound so the old highlight clears and the new one appears.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }

    /** Draws one screen corner in the given style: 0 round, 1 cut, 2 small round. */
    public static class StylePreview extends View {
        /**
         * Anti-aliasing smooths the curved edge of the round styles.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int style;

        public StylePreview(Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
        }

        /**
         * invalidate queues a redraw, and no relayout is needed because the view's size does not
         * depend on the style.
         */
        public void applyStyle(int style) {
            this.style = style;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The shape size is half the shorter side, or a quarter of it for style 2. For
            // example, a 200 by 120 view gives 60 for styles 0 and 1 and 30 for style 2.
            float size = Math.min(getWidth(), getHeight()) * (style == 2 ? 0.25f : 0.5f);
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(size, 0);
            if (style == 1) {
                // Style 1 runs straight back to the left edge, forming a triangle.
                path.lineTo(0, size);
            } else {
                // The arc runs from the top edge round to the left edge, leaving the corner filled.
                path.arcTo(0, 0, size * 2, size * 2, 270, -90, false);
            }
            // close joins the last point, (0, size), back to the origin. The filled area is the
            // piece outside the quarter circle, the part that covers the screen's corner.
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
