/*
 * Loads a banner as a suspending call that returns a BannerAdSuccess made by bl from the request
 * and a container. After checking gt0's state, it takes the dispatcher from the initialized SDK
 * object. It then stores the request in the frame and marks resume point 1 before any step that
 * could suspend. The container wraps the request's k, with the size from k() and the context from
 * k.
 */
package unnamed

import android.os.Looper

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoadResult

import java.util.Objects

class BannerAdLoader {
    fun loadBanner(request: ads_mobile_sdk.ya1, continuation: ResumeFrame): Any? {
        var current = request
        val frame: ads_mobile_sdk.dd1
        // A frame of this type with the sign bit of d set is being resumed, so the bit is cleared
        // and the frame is reused; any other continuation is wrapped in a new frame.
        if (continuation is ads_mobile_sdk.dd1 && (continuation.d and Int.MIN_VALUE) != 0) {
            continuation.d -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ads_mobile_sdk.dd1(this, continuation)
        }
        var result = frame.b
        val label = frame.d
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = frame.a
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (ads_mobile_sdk.gt0.b) {
                StateErrors.fail("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                return null
            }
            val dispatcher = (ads_mobile_sdk.gt0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as ads_mobile_sdk.fb0).w
                .get() as AdsDispatcher
            frame.a = current
            frame.d = 1
            // On the main thread the container is built and filled at once, so nothing suspends.
            // Elsewhere withDispatcher gets the dispatcher and l91 and may return
            // COROUTINE_SUSPENDED; the call then resumes at point 1, where the result is cast to
            // the container.
            if (Equality.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                val size = current.k()
                val context = current.k.getContext()
                val container = ads_mobile_sdk.hr2(Objects.requireNonNull(context), size)
                result = container
                container.addView(current.k)
            } else {
                result = CoroutineCalls.withDispatcher(dispatcher, ads_mobile_sdk.l91(current, null), frame)
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val container = result as ads_mobile_sdk.hr2
        val ad = ads_mobile_sdk.bl(current, container)
        return NativeAdLoadResult.BannerAdSuccess(ad)
    }
}
