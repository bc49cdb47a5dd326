package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutBuilder extends androidx.compose.foundation.lazy.layout.b {

    public final ItemIntervals itemProvider = new ItemIntervals(3);


    public LazyLayoutBuilder( Function1 content) {
        // The content block runs during construction to register items into this builder.
        content.invoke(this);
    }

    @Override
    public final ItemIntervals b() {
        return this.itemProvider;
    }

}
