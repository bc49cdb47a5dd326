/*
 * A RecyclerView adapter over two parallel arrays. Each page is built in code as a centred
 * vertical LinearLayout holding an ImageView above a TextView. The holder keeps direct references
 * to both children, so binding only sets the image resource and text for the position.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The prime screen's feature carousel: one page per feature, its picture above its title. */
public final class PrimeFeatureAdapter extends RecyclerView.Adapter<PrimeFeatureAdapter.Holder> {
    public final Integer[] icons;
    public final String[] titles;

    public PrimeFeatureAdapter(Integer[] icons, String[] titles) {
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(context);
        TextView title = new TextView(context);
        // The colour is opaque white in ARGB, and the one-argument setTextSize takes sp.
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(20f);
        title.setGravity(Gravity.CENTER);
        page.addView(icon);
        page.addView(title);
        return new Holder(page, icon, title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each Integer is unboxed here, so a null entry throws NullPointerException.
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        // Pages stop at the shorter array: 5 icons and 4 titles give 4 pages, and the fifth icon
        // is never shown.
        return Math.min(icons.length, titles.length);
    }

    /**
     * Holds the two child views, so binding needs no lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(LinearLayout page, ImageView icon, TextView title) {
            super(page);
            this.icon = icon;
            this.title = title;
        }
    }
}
