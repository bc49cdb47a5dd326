package com.weather.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.StubServer;
import com.torrovex.launcher.widget.custom.DigitalClockWeather3D;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiuDigtalClockTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theClockShowsTheWeatherOfTheServerOfTheSetting() throws Exception {
        server = StubServer.start();
        LiuDigtalClock clock = new DigitalClockWeather3D(RuntimeEnvironment.getApplication(), null);
        TextView temperature = clock.findViewById(R.id.digital_clock_temperature);
        assertEquals("--°", temperature.getText().toString());

        LiuDigtalClock.automaticUpdateWeather(clock.getContext(), clock);
        StubServer.idleUntil(() -> LiuDigtalClock.getWeatherInfo(clock) != null);
        assertEquals("21°", temperature.getText().toString());
        assertEquals("Lisbon", LiuDigtalClock.getWeatherInfo(clock).city);
        assertEquals(R.drawable.weather_sunny, LiuDigtalClock.getWeatherInfo(clock).getIconRes());
        assertEquals(3, LiuDigtalClock.getWeatherInfo(clock).forecasts.size());
        // Kept for the next start.
        assertEquals(21, WeatherParser.parse(LiuDigtalClock.getPreferences(clock)
                .getString("last_weather_forecast", null)).temperature);
    }
}
