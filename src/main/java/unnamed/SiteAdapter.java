/*
 * Shows a list of sites as plain TextViews built in code; a tap on a row opens its address.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The search screen's top sites (from TopSites.txt): each row shows a site's title and opens it. */
public final class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.Holder> {
    /**
     * Starts empty; callers replace or fill it and must notify the adapter themselves.
     */
    public List<Site> sites = new ArrayList<>();

    /** A site: its title and address. */
    public static final class Site {
        public final String title;
        public final String url;

        public Site(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public Holder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12dp in pixels: at density 2.75 this is Math.round(33.0) = 33, and at 1.5 it is 18.
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Site site = sites.get(position);
        holder.titleView.setText(site.title);
        // Set on each bind, so a recycled view opens the site it now shows; ACTION_VIEW leaves the
        // choice of app to the system.
        holder.titleView.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url))));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }
}
