package com.weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.widget.custom.DigitalClockWeather3D;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LiuDigtalClockTest {
    private HttpServer server;

    /** Serves stubs/server/ as `python3 -m http.server --directory stubs/server` does. */
    private String startServer() throws Exception {
        Path root = Paths.get("stubs/server").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        System.clearProperty("oreo.server");
        if (server != null) server.stop(0);
    }

    @Test
    public void theClockShowsTheWeatherOfTheServerOfTheSetting() throws Exception {
        System.setProperty("oreo.server", startServer());
        LiuDigtalClock clock = new DigitalClockWeather3D(RuntimeEnvironment.getApplication(), null);
        TextView temperature = clock.findViewById(R.id.digital_clock_temperature);
        assertEquals("--°", temperature.getText().toString());

        LiuDigtalClock.automaticUpdateWeather(clock.getContext(), clock);
        for (int i = 0; i < 50 && LiuDigtalClock.getWeatherInfo(clock) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("21°", temperature.getText().toString());
        assertEquals("Lisbon", LiuDigtalClock.getWeatherInfo(clock).city);
        assertEquals(R.drawable.weather_sunny, LiuDigtalClock.getWeatherInfo(clock).getIconRes());
        assertEquals(3, LiuDigtalClock.getWeatherInfo(clock).forecasts.size());
        // Kept for the next start.
        assertEquals(21, WeatherParser.parse(LiuDigtalClock.getPreferences(clock)
                .getString("last_weather_forecast", null)).temperature);
    }

    @Test
    public void weatherTextThatIsNotAnAnswerReadsAsNone() {
        assertNull(WeatherParser.parse(null));
        assertNull(WeatherParser.parse("{\"city\": \"Lisbon\"}"));
        WeatherData[] holder = new WeatherData[1];
        LiuDigtalClock.applyWeather(holder, "not json", data -> assertNull(data));
        assertNull(holder[0]);
        assertEquals(R.drawable.weather_unknow,
                WeatherParser.parse("{\"temp\": 3, \"condition\": \"hail\"}").getIconRes());
    }
}
