package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHelper extends BindingInflater {
    public static final int DEFAULT_FLAGS;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerViewHelper(
            BindingComponent diffCallback,
            View provider,
            RecyclerView recyclerView) {
        // The third argument is always 0, matching DEFAULT_FLAGS. The helper also keeps its own
        // RecyclerView reference.
        super(diffCallback, provider, 0);
        this.recyclerView = recyclerView;
    }

}
