package com.welrovan.theme.store.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.theme.ThemeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ThemeConfigServiceTest {
    private HttpServer server;

    /** Serves stubs/server/ as `python3 -m http.server --directory stubs/server` does. */
    private String startServer() throws Exception {
        Path root = Paths.get("stubs/server").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        System.clearProperty(ThemeConfigService.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theConfigComesFromTheServerOfTheSettingAndIsCachedForTheScreens() throws Exception {
        ThemeEnvironment.init(RuntimeEnvironment.getApplication());
        // Without the setting there is no address to fetch from.
        assertEquals("", ThemeConfigService.getThemeConfigUrl(RuntimeEnvironment.getApplication()));
        assertNull(ThemeConfigService.loadConfig());

        String server = startServer();
        System.setProperty(ThemeConfigService.SERVER_PROPERTY, server);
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
