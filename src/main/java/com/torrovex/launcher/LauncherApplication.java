/*
 * Sets up the application: after the parent's setup it creates the ad manager, reads the ad slot
 * list from assets into adSlots and preloads the slots, then applies the screen-corner setting
 * again.
 */
package com.torrovex.launcher;

import android.text.TextUtils;
import android.util.Log;

import com.example.application.usetime.UseTimeApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.io.TextStreamsKt;
import rounded.corners.roundcorner.CornerManager;
import unnamed.AdConfigBuilder;
import unnamed.AdManager;
import unnamed.BaseAd;

public class LauncherApplication extends UseTimeApplication {
    /** The app's ad slots by placement (interstitial, reward, reward_interstitial, app_open), built at start. */
    public final Map<String, BaseAd> adSlots = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.getInstance(this);
        loadAdSlots();
        // The rounded screen corners turned on in their screen are put up again at each start.
        CornerManager.getInstance(this).refresh(false, false, false);
    }

    /**
     * Builds the slots of assets/ad_slots.json through AdConfigBuilder (provider, unit, backup unit, app key,
     * placement) and starts their preload; an app-open slot starts its own (AdConfigBuilder). Prime users get
     * no requests (AdManager.canRequest).
     */
    public void loadAdSlots() {
        // One catch covers the whole loop, so a missing asset, bad JSON or a builder error keeps
        // the slots already put in adSlots and skips every later one.
        try (InputStream in = getAssets().open("ad_slots.json")) {
            JSONArray slots = new JSONArray(TextStreamsKt.readText(new InputStreamReader(in, StandardCharsets.UTF_8)));
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                AdConfigBuilder builder = new AdConfigBuilder();
                // optString gives an empty string for a missing key rather than throwing, so a
                // slot with absent fields still reaches the builder.
                builder.providerName = slot.optString("provider");
                builder.wallpaperManager = slot.optString("unit");
                builder.secondaryId = slot.optString("backup_unit");
                builder.appKey = slot.optString("app_key");
                builder.placement = slot.optString("placement");
                BaseAd ad = builder.buildAdConfig();
                // A slot the builder turns down comes back as null and is left out of the map.
                if (ad == null) {
                    continue;
                }
                // Keyed by the ad's own type, so two slots of the same type leave only the later
                // ad, in the place the first one took in the map's order.
                adSlots.put(ad.adType, ad);
                if (!TextUtils.equals(ad.adType, "app_open")) {
                    ad.loadAd(this);
                }
            }
        } catch (Exception e) {
            Log.e("LauncherApplication", "ad slots not read", e);
        }
    }
}
