/*
 * Launches the app named by the tapped slot's key through the package manager's launch intent.
 * Empty slots, the add button and slots without a key do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** A tap on a favourites slot: an app slot starts the app its key (package name) names. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiViewAdapter adapter;
    public final FavoriteItem item;

    public FavoriteClickListener(int kind, MultiViewAdapter adapter, FavoriteItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Empty slots, the add button and keyless slots have no app to start, so the tap ends
        // here.
        if (item.isEmpty || item.isAddButton || item.key == null) {
            return;
        }
        Context context = view.getContext();
        // Null when the package is not installed or has no launcher activity, and then nothing
        // starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.key);
        if (intent != null) {
            // NEW_TASK lets the start work from a view context that need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
