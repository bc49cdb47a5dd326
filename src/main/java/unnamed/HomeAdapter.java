/*
 * Keeps one list, packs, which always starts with HomeActivity.iconPackNames. setItems rebuilds it
 * with the user's packs appended and redraws every row. Each row is a plain TextView, and a click
 * on it starts MainActivity for that row's name.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The icon-pack grid: the built-in packs, then the user's. A tap opens the editor on that pack
 * (extra config).
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HomeActivity activity;
    /**
     * The names are copied into an ArrayList because the fixed-size Arrays.asList list would throw
     * on clear and addAll.
     */
    public final List<String> packs = new ArrayList<>(Arrays.asList(HomeActivity.iconPackNames));

    public HomeAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the built-in packs followed by userPacks.
     */
    public void setItems(List<String> userPacks) {
        // Clearing first keeps repeat calls from duplicating the built-in packs.
        packs.clear();
        packs.addAll(Arrays.asList(HomeActivity.iconPackNames));
        packs.addAll(userPacks);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which onBindViewHolder casts to.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = packs.get(position);
        ((TextView) holder.itemView).setText(name);
        // Each bind replaces the listener, so a recycled row opens the name it was bound to last.
        holder.itemView.setOnClickListener(v ->
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("config", name)));
    }
}
