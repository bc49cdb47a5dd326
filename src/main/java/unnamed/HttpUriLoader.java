/*
 * Glide model loader for Uri models with an http or https scheme. It converts each such Uri to a
 * GlideUrl built from its string form and hands that to a wrapped loader, which builds the actual
 * load data.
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

public final class HttpUriLoader implements ModelLoader {
   /**
    * The check is case-sensitive set membership, so "HTTP" or a null scheme is rejected.
    */
   public static final Set allowedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http",
           "https"})));
   public final ModelLoader delegate;

   public HttpUriLoader(ModelLoader delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean handles(Object model) {
      // The cast assumes every model is a Uri; any other type throws ClassCastException.
      Uri uri = (Uri)model;
      return allowedSchemes.contains(uri.getScheme());
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      Uri uri = (Uri)model;
      GlideUrl url = new GlideUrl(uri.toString());
      return this.delegate.buildLoadData(url, width, height, options);
   }
}
