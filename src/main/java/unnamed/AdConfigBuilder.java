/*
 * Holds five loosely typed slots whose meaning depends on the constructor used. The Context
 * constructor fills them with the application context, system and injected services, and a shared
 * listener registry. The five-runnable constructor stores billing callbacks. The empty constructor
 * leaves the slots for callers to fill with strings, which buildAdConfig turns into a
 * provider-specific ad config. The listener methods cast a slot to ArrayList, so they only work
 * when that slot was given a list.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AdConfigBuilder {
    public Object providerName;
    public Object wallpaperManager;
    public Object secondaryId;
    public Object appKey;
    public Object placement;

    public AdConfigBuilder(Context context) {
        try {
            this.providerName = context.getApplicationContext();
            // The injector supplies the wallpaper-manager compat, the preferences object and the
            // cached display config checked below.
            Injector get = LoadState.getInjector();
            this.wallpaperManager = (WallpaperManager) context.getSystemService("wallpaper");
            this.secondaryId = get.getWallpaperManagerCompat(context);
            this.appKey = get.getPreferences(context);
            ListenerRegistry registry;
            // The registry is created at most once, under its lock, so concurrent constructors all
            // end up with the same instance and its single listener list.
            synchronized (ListenerRegistry.LOCK) {
                if (ListenerRegistry.instance == null) {
                    ListenerRegistry created = new ListenerRegistry();
                    created.listeners = new ArrayList<>();
                    ListenerRegistry.instance = created;
                }
                registry = ListenerRegistry.instance;
            }
            this.placement = registry;
            // The display config is built only when the injector has none yet. Later builders skip
            // the display scan.
            if (((ConfigToken) get.displayConfig) == null) {
                Context applicationContext = context.getApplicationContext();
                ConfigToken displayConfig = new ConfigToken(12);
                Context appContext = applicationContext.getApplicationContext();
                Display[] displays = ((DisplayManager) appContext.getSystemService("display")).getDisplays();
                // With no display at all, the constructor logs, fails and stores no config.
                if (displays.length == 0) {
                    Log.e("DisplayUtils", "No displays found on context " + appContext);
                    ErrorUtils.fail("No displays found!");
                    throw null;
                }
                ArrayList internalDisplays = new ArrayList();
                for (Display display : displays) {
                    // Display.getType is called through reflection. Any reflection failure lands
                    // in the catch below.
                    Method method = display.getClass().getMethod("getType", (Class<?>[]) null);
                    method.setAccessible(true);
                    int displayType = ((Integer) method.invoke(display, (Object[]) null)).intValue();
                    // type 1 is the built-in display
                    if (displayType == 1) {
                        internalDisplays.add(display);
                    }
                }
                // The token is stored only after the scan finishes, so a failed scan leaves the
                // injector without a config and the next construction scans again.
                get.displayConfig = displayConfig;
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions are rethrown as they are, without being wrapped or
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public AdConfigBuilder(BillingCallbackRunnable provider, BillingCallbackRunnable app, BillingCallbackRunnable placement, BillingCallbackRunnable user, BillingCallbackRunnable session) {
        this.providerName = provider;
        this.wallpaperManager = app;
        this.secondaryId = placement;
        this.appKey = user;
        this.placement = session;
    }

    public AdConfigBuilder() {
    }

    /**
     * Requires the appKey slot to hold an ArrayList; otherwise the cast throws ClassCastException.
     */
    public void addNativeListener(NativeListener callback, Executor onUiContext) {
        ((ArrayList) this.appKey).add(new ListenerEntry(callback, onUiContext));
    }

    /**
     * Requires the wallpaperManager slot to hold an ArrayList; otherwise the cast throws
     * ClassCastException.
     */
    public void addBannerListener(BannerListener callback, Executor onUiContext) {
        ((ArrayList) this.wallpaperManager).add(new ListenerEntry(callback, onUiContext));
    }

    /**
     * Reads the slots in field order as provider name, ad unit id, backup id, app key and ad type.
     * Returns null when a required value is missing or the provider is not recognised.
     */
    public BaseAd buildAdConfig() {
        // For "zmob" the emptiness checks below are skipped and the ad unit id only has to parse
        // as an int. For example, "123" gives numericId 123, while "abc" or null makes parseInt
        // throw, so the method returns null.
        if (android.text.TextUtils.equals((String) this.providerName, "zmob")) {
            ZmobAdConfig config = new ZmobAdConfig();
            config.numericId = 0;
            config.adList = new ArrayList();
            String id = config.adUnitId = (String) this.wallpaperManager;
            try {
                config.numericId = Integer.parseInt(id);
            } catch (Exception e) {
                return null;
            }
            config.provider = (String) this.providerName;
            config.appKey = (String) this.appKey;
            config.adType = (String) this.placement;
            return config;
        }
        // Every other provider needs a non-empty provider, ad unit id, app key and ad type. An ad
        // unit id of "0" counts as absent.
        if (TextUtils.isEmpty((String) this.providerName) || TextUtils.isEmpty((String) this.wallpaperManager) || TextUtils.isEmpty((String) this.appKey) || TextUtils.isEmpty((String) this.placement) || android.text.TextUtils.equals((String) this.wallpaperManager, "0")) {
            return null;
        }
        if (android.text.TextUtils.equals((String) this.providerName, "admob")) {
            AdPreloader adMobConfig = new AdPreloader();
            adMobConfig.adUnitId = (String) this.wallpaperManager;
            // The backup id is copied only when it is non-empty and not "0"; otherwise
            // adUnitIdBackup keeps its default.
            if (!TextUtils.isEmpty((String) this.secondaryId) && !android.text.TextUtils.equals((String) this.secondaryId, "0")) {
                adMobConfig.adUnitIdBackup = (String) this.secondaryId;
            }
            adMobConfig.provider = (String) this.providerName;
            adMobConfig.appKey = (String) this.appKey;
            adMobConfig.adType = (String) this.placement;
            // Building an app-open config has side effects: the preloader is registered for the
            // application's activity lifecycle callbacks, and an AdRunnable for it is posted to
            // the AdManager handler.
            if (android.text.TextUtils.equals(adMobConfig.adType, "app_open")) {
                AdManager.application.registerActivityLifecycleCallbacks(adMobConfig);
                AdManager.handler.post(new AdRunnable(adMobConfig, 0));
            }
            return adMobConfig;
        }
        if (android.text.TextUtils.equals((String) this.providerName, "fb")) {
            FbAdConfig fbConfig = new FbAdConfig();
            fbConfig.adUnitId = (String) this.wallpaperManager;
            if (!TextUtils.isEmpty((String) this.secondaryId) && !android.text.TextUtils.equals((String) this.secondaryId, "0")) {
                fbConfig.adUnitIdBackup = (String) this.secondaryId;
            }
            fbConfig.provider = (String) this.providerName;
            fbConfig.appKey = (String) this.appKey;
            fbConfig.adType = (String) this.placement;
            return fbConfig;
        }
        // An unrecognised provider name yields null.
        return null;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
