/*
 * Contract for loading a requested number of ads into one result.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public interface AdLoader {
    AdLoadResult loadAd(AdRequest request, int adCount);
}
