/*
 * Shows the stored forecast on a screen and refreshes it from the server. Background fetches hand
 * their result to the main thread through handler with what 105, and show draws it. Settings
 * changes redraw the last shown data through the shown field. The preference file is shared with
 * GalaxyWeatherWidget, which reloads whenever anything in it is written. preferences, unit and
 * statusLayout are set in onCreate, so refresh, show and Settings must not run before it.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.concurrent.Executors;

import unnamed.BackgroundTask2;
import unnamed.ClickHandler;
import unnamed.ServerText;
import unnamed.UnitToggleHolder;
import unnamed.WeatherActivityCallback;

/**
 * The weather screen a weather widget opens: the place, the temperature, today's and the coming days'
 * weather from the last saved forecast; the refresh button asks the weather server again, the unit row
 * switches between Celsius and Fahrenheit.
 */
public class WidgetWeatherActivity extends AppCompatActivity {
    /**
     * GalaxyWeatherWidget opens the same file by its literal name, so renaming it here alone would
     * split the two.
     */
    private static final String PREFS = "liu_weather_pref";
    public static GalaxyWeatherWidget currentWidget;
    public SharedPreferences preferences;
    public final LocationInfo location = new LocationInfo();
    public final Settings settings = new Settings();
    public String unit;
    public View statusLayout;
    private WeatherData shown;
    /**
     * Built on the main looper so show, which touches views, always runs on the UI thread whatever
     * thread sends. Messages other than 105 are consumed and ignored.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 105) {
            show((WeatherData) message.obj);
        }
        return true;
    });

    /** The settings of the screen, written at once. */
    public final class Settings {
        /**
         * apply writes asynchronously. The in-memory unit is updated at once so degrees uses it in
         * the redraw that follows. With nothing shown yet, show only hides the status view.
         */
        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
            if ("unit".equals(key)) {
                unit = value;
            }
            show(shown);
        }
    }

    public static void setCurrentWidget(GalaxyWeatherWidget widget) {
        currentWidget = widget;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The last saved forecast, or null. */
    public static WeatherData loadWeatherData(Context context) {
        // Mode 0 is MODE_PRIVATE. A missing key gives null, which parse turns into a null result.
        return WeatherParser.parse(context.getSharedPreferences(PREFS, 0).getString("last_weather_forecast", null));
    }

    /** The forecast of that date (null: the first one), or null. */
    public static ForecastEntry findForecast(WeatherData data, String date) {
        if (data == null) {
            return null;
        }
        for (ForecastEntry entry : data.forecasts) {
            // A null date matches the first entry, so an empty or missing forecast list gives null
            // either way.
            if (date == null || date.equals(entry.date)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_weather_activity);
        preferences = getSharedPreferences(PREFS, 0);
        // Defaults to Celsius. The box is checked only for "C", so any other stored value shows
        // unchecked.
        unit = preferences.getString("unit", "C");
        statusLayout = findViewById(R.id.weather_status);
        CheckBox unitCheck = findViewById(R.id.weather_unit);
        unitCheck.setChecked("C".equals(unit));
        // The box itself ignores taps, so a tap anywhere on the row reaches the row's listener
        // instead of ticking the box on its own.
        unitCheck.setClickable(false);
        findViewById(R.id.weather_unit_row).setOnClickListener(new ClickHandler(new UnitToggleHolder(this, unitCheck), 18));
        findViewById(R.id.weather_refresh).setOnClickListener(new ClickHandler(this, 17));
        Executors.newSingleThreadExecutor().execute(new BackgroundTask2(new WeatherActivityCallback(this), 3));
    }

    /** Asks the weather server (setting oreo.server) for the forecast, saves it and shows it. */
    public void refresh() {
        String url = ThemeConfigService.serverUrl("widgets/weather/forecast.json");
        // An empty URL means no server is set. Returning before the status view is shown matters,
        // because only show hides it again.
        if (url.isEmpty()) {
            return;
        }
        statusLayout.setVisibility(View.VISIBLE);
        // Each refresh uses a new single-thread executor, so the network call and parsing stay off
        // the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            String json = ServerText.fetch(url);
            WeatherData data = WeatherParser.parse(json);
            if (data != null) {
                // Only a parsable answer replaces the stored one, so a failed fetch keeps the old
                // forecast for loadWeatherData and the widget. The time stamp is written in the
                // same edit.
                preferences.edit().putString("last_weather_forecast", json).putLong("time_stamp", System.currentTimeMillis()).apply();
            }
            // A null result is still sent so show hides the status view after a failed fetch. The
            // old text stays on screen, but shown becomes null, so a later unit change does not
            // redraw it.
            handler.obtainMessage(105, data).sendToTarget();
        });
    }

    private String degrees(int celsius) {
        // Stored values are Celsius. For F, 20 gives 20*9/5f+32 = 68.0, rounded to 68 and shown as
        // "68°F"; -3 gives 26.6, rounded to 27. Any unit other than F prints the raw value with
        // that unit's letter.
        return ("F".equals(unit) ? Math.round(celsius * 9 / 5f + 32) : celsius) + "°" + unit;
    }

    private void show(WeatherData data) {
        // Recorded even when null, so Settings always redraws whatever arrived last.
        shown = data;
        statusLayout.setVisibility(View.GONE);
        if (data == null) {
            return;
        }
        ((TextView) findViewById(R.id.weather_city)).setText(location.city != null ? location.city : data.city);
        ((TextView) findViewById(R.id.weather_temp)).setText(degrees(data.temperature));
        ((ImageView) findViewById(R.id.weather_icon)).setImageResource(data.getIconRes());
        LinearLayout days = findViewById(R.id.weather_forecast);
        // Rows are rebuilt from scratch each time, so a redraw never duplicates them.
        days.removeAllViews();
        for (ForecastEntry entry : data.forecasts) {
            TextView day = new TextView(this);
            // Each row reads as the date, two spaces, then low before high, for example "Mon  10°C
            // / 18°C".
            day.setText(entry.date + "  " + degrees(entry.low) + " / " + degrees(entry.high));
            day.setCompoundDrawablesWithIntrinsicBounds(entry.getIconRes(), 0, 0, 0);
            days.addView(day);
        }
    }
}
