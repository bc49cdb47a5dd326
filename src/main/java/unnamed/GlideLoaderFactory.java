package unnamed;

import android.content.Context;

/**
 * Builds a loader from the three option sets and a context.
 */
public interface GlideLoaderFactory {
    LockObject createLoader(com.bumptech.glide.a optionsFilePathBuilder, LifecycleSource optionsUrlFilterSet, RequestTree optionsUrlMappingRuleSet, Context context);
}
