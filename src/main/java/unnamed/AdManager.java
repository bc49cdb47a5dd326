/*
 * Holds the ad system's global state in static fields: the application context, a main-thread
 * handler, feature switches and daily caps. It also keeps per-day counters and the app-open show
 * time in the damixgg_pref preferences. getInstance must run first, because other classes read
 * appContext from it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.torrovex.launcher.util.Themes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The ad system's shared state: the app, the main-thread handler, the switches and the daily counters. */
public final class AdManager {
    /**
     * Becomes true only inside getInstance, once a context has been stored.
     */
    public static boolean initialized;
    public static Context appContext;
    public static Application application;
    /**
     * Bound to the main looper, so any work posted through it runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean showOnStart = true;
    public static boolean appOpenDisabled;
    public static boolean screenOff;
    /** Daily caps on requests, shows and clicks; none unless set. */
    public static int maxDailyRequests = Integer.MAX_VALUE;
    public static int maxDailyShows = Integer.MAX_VALUE;
    public static int maxDailyClicks = Integer.MAX_VALUE;
    private static AdManager instance;

    /** The first call starts the ad system for this app; an app started anew (as each host run's is) takes it over. */
    public static AdManager getInstance(Context context) {
        // Compares application contexts by identity, so a new Application object replaces the
        // instance and the stored context.
        if (instance == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            application = (Application) appContext;
            instance = new AdManager();
            initialized = true;
        }
        return instance;
    }

    /** Prime users are ad-free: no ad is requested for them. */
    public static boolean canRequest(Context context) {
        return !Themes.isPrimeUser(context);
    }

    /**
     * Reads the key plus "_" plus today's yyyyMMdd date. A day with no events returns 0.
     */
    public static int getDailyCount(Context context, String key) {
        return prefs(context).getInt(key + "_" + today(), 0);
    }

    /** Counts one more event of this kind today (daily_show_ad, daily_click_ad, daily_req_ad_filled ...). */
    public static void recordEvent(Context context, String key) {
        prefs(context).edit().putInt(key + "_" + today(), getDailyCount(context, key) + 1).apply();
    }

    /** The least gap between two ad requests, in seconds (ad_request_interval_s, 30 unless set). */
    public static long getAdIntervalSeconds(Context context) {
        return prefs(context).getLong("ad_request_interval_s", 30L);
    }

    /**
     * An app-open ad may show unless app-open ads are off, the user is prime, or the last one
     * showed less than the request gap ago.
     */
    public static boolean isAppOpenAllowed(Context context) {
        // When no show has been stored, the default of 0 makes the gap huge, so the first show is
        // allowed. With the 30 s default, a show 20 000 ms ago is blocked because 20 000 < 30 000.
        long sinceLast = System.currentTimeMillis() - prefs(context).getLong("last_openapp_show_time", 0L);
        return !appOpenDisabled && canRequest(context) && sinceLast >= getAdIntervalSeconds(context) * 1000L;
    }

    /** Notes an app-open show: its time and today's count (daily_show_openapp). */
    public static void recordAppOpenShown(Context context) {
        prefs(context).edit().putLong("last_openapp_show_time", System.currentTimeMillis()).apply();
        recordEvent(context, "daily_show_openapp");
    }

    /**
     * Every counter and timestamp lives in this one private preferences file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("damixgg_pref", Context.MODE_PRIVATE);
    }

    /**
     * Uses the device's default time zone, so counts start again at local midnight. Keys from
     * earlier days are left in the file.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
