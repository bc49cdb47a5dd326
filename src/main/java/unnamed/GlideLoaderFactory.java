/*
 * Factory contract for building a Glide RequestManager from a Glide instance, a lifecycle, a
 * RequestManagerTreeNode and a Context.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface GlideLoaderFactory {
    RequestManager createLoader(Glide optionsFilePathBuilder, Lifecycle optionsUrlFilterSet, RequestManagerTreeNode optionsUrlMappingRuleSet, Context context);
}
