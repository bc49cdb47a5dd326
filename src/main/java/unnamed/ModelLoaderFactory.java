/*
 * Gives Glide a factory whose loaders are all PickerModelLoader instances; they differ only in the
 * inner loader they wrap.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Glide loader factory of the picker's models, by case: 1 ResourceModel (Drawable), 2 UriModel
 * (InputStream).
 */
public final class ModelLoaderFactory implements com.bumptech.glide.load.model.ModelLoaderFactory {
    public final int type;

    public ModelLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Only type 2 gets an inner Uri-to-InputStream loader from Glide's registry. Any other
        // type passes null, so that loader must work without an inner one.
        return new PickerModelLoader(type == 2 ? factory.build(Uri.class, InputStream.class) : null);
    }

    @Override
    public void teardown() {
    }
}
