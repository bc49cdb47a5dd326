package com.welrovan.theme.store.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;
import com.welrovan.theme.ThemeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeConfigServiceTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theConfigComesFromTheServerOfTheSettingAndIsCachedForTheScreens() throws Exception {
        ThemeEnvironment.init(RuntimeEnvironment.getApplication());
        // Without the setting there is no address to fetch from.
        assertEquals("", ThemeConfigService.getThemeConfigUrl(RuntimeEnvironment.getApplication()));
        assertNull(ThemeConfigService.loadConfig());

        this.server = StubServer.start();
        String server = System.getProperty(ThemeConfigService.SERVER_PROPERTY);
        String url = ThemeConfigService.getThemeConfigUrl(RuntimeEnvironment.getApplication());
        String config = ThemeConfigService.extractConfigFromZip(RuntimeEnvironment.getApplication(), url);
        ThemeConfigService.saveThemeConfig(config);

        JSONObject cached = new JSONObject(ThemeConfigService.loadConfig());
        assertEquals(3, cached.getInt("config_version"));
        JSONObject aurora = cached.getJSONArray("themes").getJSONObject(0);
        assertEquals("Aurora", aurora.getString("theme_name"));
        // The data names its files relative to the config; the cache holds them on the server of the setting.
        assertEquals(server + "store/themes/Aurora.zip", aurora.getString("zip_url"));
        assertEquals(server + "store/previews/aurora_tall.png", aurora.getJSONArray("theme_preview_9-19").getString(0));
    }
}
