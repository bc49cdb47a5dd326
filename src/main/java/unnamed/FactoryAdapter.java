/*
 * Builds the picker's Glide model loader by type. Type 1 wraps the registry's
 * byte-array-to-InputStream loader in a PickerModelLoader, and any other type gets a
 * PickerModelLoader built with null. teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Glide loader factory of the picker's models, by case: 1 ByteModel (InputStream), 5
 * LiveWallpaperThumbAsset (Drawable).
 */
public final class FactoryAdapter implements ModelLoaderFactory {
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new PickerModelLoader(type == 1 ? factory.build(byte[].class, InputStream.class) : null);
    }

    @Override
    public void teardown() {
    }
}
