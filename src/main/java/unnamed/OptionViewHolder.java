package unnamed;

import android.view.View;

/** The view of an option section, and who is told of its changes; enabled while its setting is. */
public final class OptionViewHolder {
    public final View view;
    public Object callback;

    public OptionViewHolder(View view) {
        this.view = view;
    }
}
