/*
 * Declares hooks for the stages of a full-screen ad: loading, showing, clicks, payment, dismissal,
 * timeout and failure. Every method except onAdState takes a SuspendContinuation. The methods
 * declared to return Unit can hand back no other result, while the rest return Object.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import kotlin.Unit;

public interface RewardedAdCallbacks {
   Object awaitResult(SuspendContinuation continuation);

   Object onAdFailedToShow(FullScreenContentError error, SuspendContinuation continuation);

   Unit onAdPaid(AdValue value, SuspendContinuation continuation);

   Unit onAdFailedToLoad(String message, SuspendContinuation continuation);

   Unit onAdLoading(String first, String second, SuspendContinuation continuation);

   Unit onAdShowed(SuspendContinuation continuation);

   Unit onAdState();

   Object onAdClicked(SuspendContinuation continuation);

   Object onAdImpression(SuspendContinuation continuation);

   Object onAdClosed(SuspendContinuation continuation);

   Object onAdLoaded(SuspendContinuation continuation);

   Unit onAdDismissed(SuspendContinuation continuation);

   Object onAdTimeout(SuspendContinuation continuation);

   Object onAnyFailure(SuspendContinuation continuation);
}
