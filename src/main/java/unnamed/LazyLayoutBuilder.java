package unnamed;

public final class LazyLayoutBuilder extends androidx.compose.foundation.lazy.layout.b {

    public final ItemIntervals itemProvider = new ItemIntervals(3);


    public LazyLayoutBuilder( CancelAction content) {
        // The content block runs during construction to register items into this builder.
        content.invoke(this);
    }

    @Override
    public final ItemIntervals b() {
        return this.itemProvider;
    }

}
