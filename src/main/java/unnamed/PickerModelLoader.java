/*
 * A Glide ModelLoader whose mode is fixed at construction. With a stream loader, it unwraps
 * UriModel or ByteModel to their Uri or bytes and delegates both handles and buildLoadData to that
 * loader. With none, it accepts every model and builds a DrawableFetcher keyed by the model
 * itself. That fetcher loads on the calling thread and reports a thrown RuntimeException or a null
 * drawable as a failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.android.wallpaper.asset.LiveWallpaperThumbAsset;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileNotFoundException;

/**
 * Glide loader of the picker's models. Stream models (UriModel, ByteModel) hand their Uri or bytes
 * to Glide's loader for that type; drawable models (ResourceModel, LiveWallpaperThumbAsset) give
 * their Drawable as the data.
 */
public final class PickerModelLoader implements ModelLoader<Object, Object> {
    /**
     * Null selects the drawable mode, and every call checks this one field to choose its path.
     */
    public final ModelLoader streamLoader;

    public PickerModelLoader(ModelLoader streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public boolean handles(Object model) {
        // With no stream loader every model is accepted, so a model of another type only fails
        // inside the fetcher, where the ClassCastException is caught and reported as a load
        // failure.
        return streamLoader == null || streamLoader.handles(source(model));
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        if (streamLoader != null) {
            return streamLoader.buildLoadData(source(model), width, height, options);
        }
        // ObjectKey relies on the model's equals and hashCode, so two equal models share cached
        // results.
        return new LoadData<>(new ObjectKey(model), new DrawableFetcher(model));
    }

    private static Object source(Object model) {
        // Any model that is not a UriModel is cast to ByteModel, so any other type throws
        // ClassCastException here.
        return model instanceof UriModel ? ((UriModel) model).uri : ((ByteModel) model).bytes;
    }

    static final class DrawableFetcher implements DataFetcher<Object> {
        final Object model;

        DrawableFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            Drawable drawable;
            try {
                // Both loads finish before loadData returns, and a RuntimeException, including a
                // failed cast, goes to onLoadFailed instead of escaping.
                drawable = model instanceof ResourceModel ? ((ResourceModel) model).loadDrawable()
                        : ((LiveWallpaperThumbAsset) model).loadThumbnail();
            } catch (RuntimeException e) {
                callback.onLoadFailed(e);
                return;
            }
            if (drawable == null) {
                callback.onLoadFailed(new FileNotFoundException("No drawable for " + model));
                return;
            }
            callback.onDataReady(drawable);
        }

        /**
         * Nothing is held or in flight to release, since loadData completes synchronously.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Object> getDataClass() {
            // The raw Class cast lets Drawable.class stand in for the Object data type, which
            // Glide uses to choose decoders.
            return (Class) Drawable.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device, and Glide uses this when choosing
            // what to cache on disk.
            return DataSource.LOCAL;
        }
    }
}
