/*
 * Fluent builder contract for loading native ads. Each setter returns the builder so calls can be
 * chained, and build yields an AdLoaderHandle.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

public interface NativeAdLoaderBuilder extends AdLoaderBuilderBase {
    NativeAdLoaderBuilder setRequest(NativeRequest request);

    NativeAdLoaderBuilder setAdRequest(NativeAdRequest adRequest);

    NativeAdLoaderBuilder setAdCount(int adCount);

    AdLoaderHandle build();
}
