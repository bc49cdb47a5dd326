/*
 * Glide model loader that accepts Uri models with an http or https scheme and passes them to the
 * wrapped loader as a GlideUrl built from the Uri's string.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class UrlOnlyModelLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{
            "http", "https"
    })));

    public final ModelLoader urlLoader;

    public UrlOnlyModelLoader(ModelLoader urlLoader2) {
        this.urlLoader = urlLoader2;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Matching is case-sensitive, and a Uri with no scheme gives null, which the set doesn't
        // contain, so both are refused.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        GlideUrl urlObj = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(urlObj, width, height, options);
    }
}
