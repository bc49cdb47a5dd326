package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/**
 * Suspending hooks for each stage of a rewarded ad's life; each takes the continuation that
 * resumes the caller.
 */
public interface RewardedAdCallbacks {
   Object awaitResult(SuspendContinuation continuation);

   Object onAdFailedToShow(FullScreenContentError error, SuspendContinuation continuation);

   UnitResult onAdPaid(AdValue value, SuspendContinuation continuation);

   UnitResult onAdFailedToLoad(String message, SuspendContinuation continuation);

   UnitResult onAdLoading(String first, String second, SuspendContinuation continuation);

   UnitResult onAdShowed(SuspendContinuation continuation);

   UnitResult onAdState();

   Object onAdClicked(SuspendContinuation continuation);

   Object onAdImpression(SuspendContinuation continuation);

   Object onAdClosed(SuspendContinuation continuation);

   Object onAdLoaded(SuspendContinuation continuation);

   UnitResult onAdDismissed(SuspendContinuation continuation);

   Object onAdTimeout(SuspendContinuation continuation);

   Object onAnyFailure(SuspendContinuation continuation);
}
