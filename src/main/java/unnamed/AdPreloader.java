/*
 * Preloads mobile ads of the one kind named by adType: interstitial, rewarded interstitial,
 * rewarded, or app-open with a primary and a backup unit. It also shows the app-open ad when the
 * app comes back to the foreground. loadAd and loadAdForActivity gate each request on daily
 * counters, a request interval and the inherited state string, which a request sets to "loading"
 * and which is checked for "none", "fail" and "suc". The activity callbacks keep a weak reference
 * to the latest activity brought forward. The ON_START and ON_STOP handlers use that reference and
 * the stop time to decide whether showAppOpenAd may display an ad.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class AdPreloader extends BaseAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Copied once at class load. When it is false, isLoaded returns false and getLoadedAd returns
     * null, and the load and show methods do nothing beyond the superclass call.
     */
    public static final boolean DEBUG = BuildFlags.debug;

    public InterstitialAd interstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Raw list of loaded native ads. getLoadedAd removes from its head, so each native ad is
     * handed out only once.
     */
    public final LinkedList nativeAds = new LinkedList<>();
    public AppOpenAd appOpenAd;
    /**
     * Second app-open slot, filled from adUnitIdBackup. It has its own state, request time and
     * load time, so it is requested and expires independently of appOpenAd.
     */
    public AppOpenAd backupAppOpenAd;
    /**
     * Starts as "none", which lets the first loadAd call request the backup unit.
     */
    public String backupAppOpenState = "none";
    /**
     * The default 0, like any negative value or any time more than an hour old, makes
     * isBackupAppOpenExpired report true.
     */
    public long backupAppOpenLoadTime;
    /**
     * Weak, so holding the last started or resumed activity does not keep it from being garbage
     * collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Static, so this flag and thirdAppStartTime are shared by every AdPreloader instance.
     */
    public static boolean usingThirdApp = false;
    /**
     * While it is below zero, showAppOpenAd shows nothing. onStop sets it to -1 when the display
     * is off.
     */
    public static long thirdAppStartTime = -1;
    public boolean interstitialEnabled = true;
    public boolean rewardEnabled = true;

    public final InterstitialLoadCallback interstitialLoadCallback;
    public final InterstitialAdCallback interstitialAdCallback;
    public final RewardedInterstitialCallback rewardedInterstitialCallback;
    public final RewardedInterstitialListener rewardedCallback;
    public final AppOpenShowCallback appOpenShowCallback;
    public final AppOpenLoadCallback appOpenLoadCallback;
    public final BackupAppOpenShowCallback backupAppOpenShowCallback;
    public final BackupAppOpenLoadCallback backupAppOpenLoadCallback;
    /**
     * Stays -1 until the first onStop, so the elapsed time measured in showAppOpenAd exceeds any
     * configured minimum.
     */
    public long lastStopTime = -1L;
    public final ActivityCallback activityCallback;

    /**
     * Each callback is built once with a reference to this instance. The same objects are then
     * passed to every load and show call instead of being created per request.
     */
    public AdPreloader() {
        interstitialLoadCallback = new InterstitialLoadCallback(this);
        interstitialAdCallback = new InterstitialAdCallback(this);
        rewardedInterstitialCallback = new RewardedInterstitialCallback(this);
        rewardedCallback = new RewardedInterstitialListener(this);
        appOpenShowCallback = new AppOpenShowCallback(this);
        appOpenLoadCallback = new AppOpenLoadCallback(this);
        backupAppOpenShowCallback = new BackupAppOpenShowCallback(this);
        backupAppOpenLoadCallback = new BackupAppOpenLoadCallback(this);
        this.activityCallback = new ActivityCallback(this);
    }

    @Override
    public final boolean isLoaded() {
        if (DEBUG) {
            // A non-null delegate answers for this instance, and the local ad fields are not
            // consulted.
            if (delegate != null) {
                return delegate.isLoaded();
            }
            toString();
            int level = LogSettings.level;
            // Interstitial, rewarded interstitial and rewarded ads count as loaded when the field
            // is non-null and the state is "suc". Native ads count when the list is non-empty with
            // state "suc". Expiry is not checked on this path, while the app-open path through
            // hasValidAppOpenAd checks it and also accepts the backup slot.
            if (interstitialAd != null && TextUtils.equals(state, "suc")
                    || rewardedInterstitialAd != null && TextUtils.equals(state, "suc")
                    || TextUtils.equals(state, "suc") && CollectionUtils.isNotEmpty(nativeAds)
                    || rewardedAd != null && TextUtils.equals(state, "suc")) {
                return true;
            } else if (TextUtils.equals("app_open", adType)) {
                return hasValidAppOpenAd();
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final Object getLoadedAd() {
        if (DEBUG) {
            if (delegate != null) {
                return delegate.getLoadedAd();
            }
            toString();
            int level = LogSettings.level;
            // Only the interstitial and native types return an ad. The interstitial stays in its
            // field and can be returned again, while a native ad is removed from the list. Every
            // other type, and an empty native list, yields null.
            if (TextUtils.equals(adType, "interstitial") && interstitialAd != null) {
                return interstitialAd;
            } else if (TextUtils.equals(adType, "native") && CollectionUtils.isNotEmpty(nativeAds)) {
                return nativeAds.removeFirst();
            }
            return null;
        }
        return null;
    }

    @Override
    public final void loadAdForActivity(Activity activity) {
        // The superclass call runs before the DEBUG and initialization checks, so it happens even
        // when no request follows.
        super.loadAdForActivity(activity);
        if (DEBUG) {
            // When AdManager is not initialized, no request is made and only the Loggers and
            // TaggedHolder calls in the else branch run.
            if (AdManager.initialized) {
                // A non-null delegate takes over loading, and a thread without a Looper never
                // issues a request.
                if (delegate == null && Looper.myLooper() != null) {
                    Context applicationContext = activity.getApplicationContext();
                    int clickCount = AdManager.getDailyCount(applicationContext, "daily_click_ad");
                    int showCount = AdManager.getDailyCount(applicationContext, "daily_show_ad");
                    // Filled and unfilled requests are summed into one daily request count.
                    int requestCount = AdManager.getDailyCount(applicationContext, "daily_req_ad_filled") + AdManager.getDailyCount(applicationContext, "daily_req_ad_no_filled");
                    // The three caps are joined with OR, so a request proceeds while any one count
                    // is within its cap. For example, with maxDailyRequests 40 and maxDailyShows
                    // 10, a day with 45 requests but 2 shows still passes.
                    if (requestCount <= AdManager.maxDailyRequests || showCount <= AdManager.maxDailyShows || clickCount <= AdManager.maxDailyClicks) {
                        if (AdManager.canRequest(applicationContext)) {
                            // The setting is in seconds: 30 becomes 30000 ms.
                            long intervalMillis = AdManager.getAdIntervalSeconds(applicationContext) * 1000L;
                            // App-open passes if either the primary or the backup unit has waited
                            // a full interval, since each keeps its own request time.
                            if (TextUtils.equals(adType, "app_open")) {
                                long currentTimeMillis = System.currentTimeMillis();
                                if (!(currentTimeMillis - lastRequestTime >= intervalMillis
                                        || currentTimeMillis - backupRequestTime >= intervalMillis)) {
                                    return;
                                }
                            } else if (System.currentTimeMillis() - lastRequestTime < intervalMillis) {
                                return;
                            }
                            // Only the interstitial, rewarded interstitial and rewarded types
                            // issue a request in this method. Other types stop after the gates
                            // above.
                            if (TextUtils.equals(adType, "interstitial")) {
                                // A request is allowed after a failure, before the first load, or
                                // when a loaded ad has expired. The "loading" state blocks a
                                // second request while one is in flight.
                                if (TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                    InterstitialAd.Companion.load(new AdRequest.Builder(adUnitId).build(), interstitialAdCallback);
                                    lastRequestTime = System.currentTimeMillis();
                                    state = "loading";
                                }
                            } else if (TextUtils.equals(adType, "reward_interstitial")) {
                                if (TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                    AdRequest build = new AdRequest.Builder(adUnitId).build();
                                    RewardedInterstitialAd.Companion.load(build, rewardedInterstitialCallback);
                                    state = "loading";
                                    lastRequestTime = System.currentTimeMillis();
                                }
                            } else if (!TextUtils.equals(adType, "native") && TextUtils.equals(adType, "reward")) {
                                // Besides the state rule, a rewarded request is also allowed
                                // whenever rewardedAd is null, whatever the state.
                                if (rewardedAd == null || TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                    toString();
                                    state = "loading";
                                    lastRequestTime = System.currentTimeMillis();
                                    RewardedAd.Companion.load(new AdRequest.Builder(adUnitId).build(), new TypedWrapper(this, 7));
                                }
                            }
                        }
                    }
                }
            } else {
                Loggers.instance.tag("AdBean");
                TaggedHolder.reset();
            }
        }
    }

    /**
     * Same gating as loadAdForActivity, except the interval is checked before canRequest and the
     * app-open type is handled here by loading the primary and the backup units.
     */
    @Override
    public final void loadAd(Context context) {
        if (DEBUG) {
            if (AdManager.initialized) {
                if (delegate == null && Looper.myLooper() != null) {
                    Context applicationContext = context.getApplicationContext();
                    int clickCount = AdManager.getDailyCount(applicationContext, "daily_click_ad");
                    int showCount = AdManager.getDailyCount(applicationContext, "daily_show_ad");
                    int requestCount = AdManager.getDailyCount(applicationContext, "daily_req_ad_filled") + AdManager.getDailyCount(applicationContext, "daily_req_ad_no_filled");
                    if (requestCount <= AdManager.maxDailyRequests || showCount <= AdManager.maxDailyShows || clickCount <= AdManager.maxDailyClicks) {
                        final long intervalMillis = AdManager.getAdIntervalSeconds(applicationContext) * 1000L;
                        // For app-open, the gate opens if either unit's interval has passed; each
                        // unit then rechecks its own interval below.
                        if (TextUtils.equals(adType, "app_open")
                            ? System.currentTimeMillis() - lastRequestTime >= intervalMillis
                                || System.currentTimeMillis() - backupRequestTime >= intervalMillis
                            : System.currentTimeMillis() - lastRequestTime >= intervalMillis
                        ) {
                            if (AdManager.canRequest(applicationContext)) {
                                toString();
                                int level = LogSettings.level;
                                if (TextUtils.equals(adType, "interstitial")) {
                                    if (TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                        InterstitialAd.Companion.load(new AdRequest.Builder(adUnitId).build(), interstitialAdCallback);
                                        lastRequestTime = System.currentTimeMillis();
                                        state = "loading";
                                    }
                                } else if (TextUtils.equals(adType, "reward_interstitial")) {
                                    if (TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                        AdRequest build = new AdRequest.Builder(adUnitId).build();
                                        RewardedInterstitialAd.Companion.load(build, rewardedInterstitialCallback);
                                        state = "loading";
                                        lastRequestTime = System.currentTimeMillis();
                                    }
                                } else if (TextUtils.equals(adType, "app_open")) {
                                    // Uses a strict >, so a call exactly one interval after the
                                    // last primary request passes the outer >= gate but not this
                                    // one.
                                    if (System.currentTimeMillis() - lastRequestTime > intervalMillis
                                            && (TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired())) {
                                        AdRequest adRequest;
                                        // The state becomes "loading" only after load returns. If
                                        // building the request or loading throws, state goes back
                                        // to "none" so a later call can retry.
                                        try {
                                            adRequest = new AdRequest.Builder(adUnitId).build();
                                            AppOpenLoadCallback appOpenLoadCallback = this.appOpenLoadCallback;
                                            AppOpenAd.Companion.load(adRequest, appOpenLoadCallback);
                                            state = "loading";
                                            lastRequestTime = System.currentTimeMillis();
                                        } catch (Exception e) {
                                            e.toString();
                                            state = "none";
                                        }
                                    }

                                    // Runs whether or not the primary branch fired, so one call
                                    // can request both units. An empty backup id or the value "0"
                                    // turns the backup off.
                                    if
                                        (
                                        !TextUtils.isEmpty(adUnitIdBackup)
                                            && !TextUtils.equals("0", adUnitIdBackup)
                                            && System.currentTimeMillis() - backupRequestTime > intervalMillis
                                            && (
                                            TextUtils.equals(backupAppOpenState, "fail")
                                            || TextUtils.equals(backupAppOpenState, "none")
                                            || TextUtils.equals(backupAppOpenState, "suc") && isBackupAppOpenExpired()
                                        )
                                    )
                                        {
                                        AdRequest build2;
                                        try {
                                            build2 = new AdRequest.Builder(adUnitIdBackup).build();
                                            BackupAppOpenLoadCallback backupAppOpenLoadCallback = this.backupAppOpenLoadCallback;
                                            AppOpenAd.Companion.load(build2, backupAppOpenLoadCallback);
                                            backupAppOpenState = "loading";
                                            backupRequestTime = System.currentTimeMillis();
                                        } catch (Exception e2) {
                                            e2.toString();
                                            backupAppOpenState = "none";
                                        }
                                    }
                                } else if (!TextUtils.equals(adType, "native") && TextUtils.equals(adType, "reward")) {
                                    // The rewarded rule matches loadAdForActivity: a null
                                    // rewardedAd allows a request in any state.
                                    if (rewardedAd == null || TextUtils.equals(state, "fail") || TextUtils.equals(state, "none") || TextUtils.equals(state, "suc") && isExpired()) {
                                        toString();

                                        state = "loading";
                                        lastRequestTime = System.currentTimeMillis();
                                        RewardedAd.Companion.load(new AdRequest.Builder(adUnitId).build(), new TypedDelegate(this, 3));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Loggers.instance.tag("AdBean");
                TaggedHolder.reset();
            }
        }
    }

    /**
     * True when either slot holds a loaded, unexpired ad. Primary expiry comes from the inherited
     * isExpired, backup expiry from isBackupAppOpenExpired.
     */
    public final boolean hasValidAppOpenAd() {
        return TextUtils.equals(state, "suc") && appOpenAd != null && !isExpired()
            || TextUtils.equals(backupAppOpenState, "suc") && backupAppOpenAd != null && !isBackupAppOpenExpired();
    }

    /**
     * An age over 3600000 ms (one hour) or a negative load time counts as expired. A load time of
     * 0 therefore also reads as expired.
     */
    public final boolean isBackupAppOpenExpired() {
        return backupAppOpenLoadTime < 0 || System.currentTimeMillis() - backupAppOpenLoadTime > 3600000;
    }

    /**
     * Shows at most one app-open ad, primary first, and only while DEBUG is set and
     * AdManager.appOpenDisabled is false.
     */
    public final void showAppOpenAd() {
        if (DEBUG) {
            if (AdManager.appOpenDisabled) {
                return;
            }
            Activity currentActivity = activityRef != null ? activityRef.get() : null;
            // Without a live activity nothing is shown and no retry is scheduled.
            if (currentActivity != null) {
                // With no ready ad, it calls AdManager.getInstance with the app context, then
                // posts a TaggedRunnable to AdManager.handler after 2000 ms and returns.
                if (!hasValidAppOpenAd()) {
                    AdManager.getInstance(AdManager.appContext);
                    AdManager.handler.postDelayed(new TaggedRunnable(this, 1), 2000);
                    return;
                }
                String currentActivityName;
                int level;
                if (activityRef != null) {
                    currentActivityName = currentActivity.getLocalClassName();
                } else {
                    currentActivityName = "";
                }
                level = LogSettings.level;
                // The stored value is in minutes; the default 5.0 gives 300000 ms. activeEnough is
                // true when the app was stopped less than that long ago, and that suppresses the
                // ad.
                SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("damixgg_pref", 0);
                float minActiveDuration =
                        sharedPreferences.getFloat(
                                "openapp_ad_use_third_app_min_d5",
                                5.0F
                            )
                          * 60000f;
                boolean activeEnough = System.currentTimeMillis() - lastStopTime < minActiveDuration;
                // Every condition must hold: no recent stop, usingThirdApp false,
                // thirdAppStartTime not reset below zero, AdManager allowing app-open, and the
                // screen not flagged off. The current activity must also not be one of the three
                // excluded screens, which include the ads SDK's own AdActivity so an app-open ad
                // does not open over another ad.
                if
                    (
                    !activeEnough
                        && !usingThirdApp
                        && thirdAppStartTime >= 0
                        && AdManager.isAppOpenAllowed(AdManager.appContext)
                        && !AdManager.screenOff
                        && !TextUtils.equals("com.welrovan.theme.store.ThemeDownloadActivity", currentActivityName)
                        && !currentActivityName.endsWith("AddItemActivity")
                        && !TextUtils.equals("com.google.android.gms.ads.AdActivity", currentActivityName)
                    ) {
                    // The primary ad wins when both slots are ready. Each ad gets its show
                    // callback before show is called.
                    if (TextUtils.equals(state, "suc") && appOpenAd != null && !isExpired()) {
                        appOpenAd.setAdEventCallback(appOpenShowCallback);
                        appOpenAd.show(currentActivity);
                    } else if (TextUtils.equals(backupAppOpenState, "suc") && backupAppOpenAd != null && !isBackupAppOpenExpired()) {
                        backupAppOpenAd.setAdEventCallback(backupAppOpenShowCallback);
                        backupAppOpenAd.show(currentActivity);
                    }
                    // The show is recorded whichever slot was used. hasValidAppOpenAd already
                    // passed above, so one of the two branches normally ran.
                    AdManager.recordAppOpenShown(AdManager.appContext);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    /**
     * Resume and start both replace the reference, so it names the activity most recently brought
     * forward. Stop and destroy leave it in place, and the weak reference still lets a destroyed
     * activity be collected.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Recording at start as well makes the activity available before its resume runs.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Objects.toString(activity);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    /**
     * Acts only when AdManager.showOnStart is set and activityRef still yields a live activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AdManager.showOnStart) {
            Activity activity = activityRef != null ? activityRef.get() : null;
            if (activityRef != null && activity != null) {
                Objects.toString(activity.getIntent());
            }
            if (activity != null) {
                // With BuildFlags.enabled on devices of one brand, the show goes through a
                // SwitchTask posted on the decor view, which runs after the current main-thread
                // message, instead of calling showAppOpenAd directly. An exception while posting
                // skips the show for this start.
                if (BuildFlags.enabled && activityRef != null && "realme".equalsIgnoreCase(Build.BRAND)) {
                    try {
                        activity.getWindow().getDecorView().postDelayed(new SwitchTask(this, 2), 0L);
                        return;
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        return;
                    }
                }
                showAppOpenAd();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Recorded before any other check, so showAppOpenAd measures from every stop, whether or
        // not the screen is off.
        lastStopTime = System.currentTimeMillis();
        if (BuildFlags.enabled) {
            try {
                // display state 1 means the screen is off
                if (((WindowManager) AdManager.appContext.getSystemService("window")).getDefaultDisplay().getState() == 1) {
                    // Screen off sets thirdAppStartTime to -1 and screenOff to true, and each of
                    // these blocks showAppOpenAd on the next start.
                    thirdAppStartTime = -1;
                    int level = LogSettings.level;
                    AdManager.screenOff = true;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
