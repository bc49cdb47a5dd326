/*
 * Runs a clock widget that either inflates its own layout in the constructor or, when the layout
 * id is 0, uses the children declared in XML in onFinishInflate. Both paths end in initViews,
 * which sets up clicks and shows the stored forecast. automaticUpdateWeather fetches the forecast
 * on one shared background thread and stores it with a time stamp, and every clock listening on
 * those preferences then redraws. A fetch happens on attach when the stamp is over an hour old, or
 * when the weather views are tapped; other taps open the alarm screen. The static methods give
 * outside code access to private state.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ServerText;

/**
 * A digital clock with the weather: time, date, temperature and a weather icon, found by id in the
 * layout of getLayoutResourcesID (or, with none, in the children added before initViews). The
 * weather is the last forecast read from the weather server (the Java system property
 * "oreo.server" names it; without it no weather is fetched), kept in the clock's preferences.
 */
public class LiuDigtalClock extends FrameLayout implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String PREFS = "liu_weather_pref";
    /**
     * One hour in milliseconds. A stamp of 0 (never fetched) always counts as stale.
     */
    private static final long UPDATE_INTERVAL = 3600000L;
    /**
     * One thread for all clocks, so fetches run one after another and never at the same time.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    /**
     * These are the two colors onWallpaperChange chooses between; they are public so callers can
     * change them.
     */
    public int mLightColor = Color.WHITE;
    public int mDarkColor = Color.BLACK;
    /**
     * When true, showWeather takes the icon from the live array by condition number instead of
     * using getIconRes.
     */
    public boolean userLiveWeatherIcon;
    public ImageView weatherIconIv;
    protected TextView timeTv;
    protected TextView calendarTv;
    protected TextView temperatureTv;
    /**
     * darkText is read by onWallpaperChange; the other flags are read only through the static
     * getters.
     */
    private boolean followWallpaper = true;
    private boolean darkText;
    private boolean lightText;
    /**
     * The last weather shown; null until a forecast has been parsed.
     */
    private WeatherData weatherInfo;
    /**
     * All clocks use the same file, so a forecast stored by one reaches every clock through the
     * change listener.
     */
    private final SharedPreferences preferences;

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiuDigtalClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preferences = context.getSharedPreferences(PREFS, 0);
        // Registered before any view exists. showWeather checks each view for null, so a change
        // that arrives before initViews only records the data.
        preferences.registerOnSharedPreferenceChangeListener(this);
        // Called from the constructor and overridable, so a subclass must return a constant that
        // does not depend on its own fields, which are not yet set at this point.
        int layout = getLayoutResourcesID();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this);
            initViews();
        }
    }

    /** In a layout, with no layout of its own, the clock's views are its children there. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when there is no layout of its own, so the constructor and this method never
        // both call initViews.
        if (getLayoutResourcesID() == 0) initViews();
    }

    /** The layout to inflate; 0 when the children are added from outside. */
    public int getLayoutResourcesID() {
        return 0;
    }

    public boolean is24HourFormat() {
        return DateFormat.is24HourFormat(getContext());
    }

    public boolean supportChangeTypeface() {
        return true;
    }

    public boolean isSupportChangeTextColor() {
        return false;
    }

    /** Finds the clock's views and shows the last weather read. */
    public void initViews() {
        timeTv = findViewById(R.id.digital_clock_time);
        calendarTv = findViewById(R.id.digital_clock_calendar);
        temperatureTv = findViewById(R.id.digital_clock_temperature);
        weatherIconIv = findViewById(R.id.digital_clock_weather);
        // Example: in 24-hour mode both formats become HH:mm, so the TextClock shows 14:05.
        if (timeTv instanceof TextClock && is24HourFormat()) {
            ((TextClock) timeTv).setFormat12Hour("HH:mm");
            ((TextClock) timeTv).setFormat24Hour("HH:mm");
        }
        // The date view is left out, so it gets no click listener.
        for (View v : new View[]{timeTv, weatherIconIv, temperatureTv}) {
            if (v != null) v.setOnClickListener(this);
        }
        // updateTime fills only plain TextViews and only this once; TextClocks keep themselves
        // current.
        updateTime(this);
        // If nothing has been stored, parse is given null; when its result is null, showWeather
        // shows "--°" and the unknown icon.
        showWeather(WeatherParser.parse(preferences.getString("last_weather_forecast", null)));
    }

    /**
     * Writes the same field as setAutoColor.
     */
    public void setWeatherColorModeIsAuto(boolean auto) {
        followWallpaper = auto;
    }

    /** Tints the weather icon with the color, or clears the tint when flag is false. */
    public void setWeatherIconColorFilter(boolean flag, int color) {
        if (weatherIconIv == null) return;
        if (flag) {
            weatherIconIv.setColorFilter(color);
        } else {
            weatherIconIv.clearColorFilter();
        }
    }

    public void updateTextColor(int color) {
        // Returns early unless the subclass allows color changes, so the base clock keeps its
        // layout's colors.
        if (!isSupportChangeTextColor()) return;
        for (TextView tv : new TextView[]{timeTv, calendarTv, temperatureTv}) {
            if (tv != null) tv.setTextColor(color);
        }
        // The icon is tinted with the same color as the text.
        setWeatherIconColorFilter(true, color);
    }

    public void updateImageColor(int iconRes) {
        if (weatherIconIv != null) weatherIconIv.setImageResource(iconRes);
    }

    /** The wallpaper changed: text goes dark when set so, else light. */
    public void onWallpaperChange() {
        // Example: with darkText false and the default colors, the text becomes white; this has no
        // effect when isSupportChangeTextColor is false.
        updateTextColor(darkText ? mDarkColor : mLightColor);
    }

    private void showWeather(WeatherData data) {
        weatherInfo = data;
        if (temperatureTv != null) temperatureTv.setText(data == null ? "--°" : data.temperature + "°");
        if (weatherIconIv != null) {
            // With data present, the condition number indexes either the live array or ICONS,
            // depending on userLiveWeatherIcon.
            weatherIconIv.setImageResource(data == null ? R.drawable.weather_unknow
                    : userLiveWeatherIcon ? WeatherData.getLiveWeatherForForecast()[data.conditionIndex] : data.getIconRes());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Example: a stamp of 0 makes the elapsed time equal to the current time, far over
        // 3,600,000 ms, so the first attach always fetches.
        if (System.currentTimeMillis() - preferences.getLong("time_stamp", 0) > UPDATE_INTERVAL) {
            automaticUpdateWeather(getContext(), this);
        }
    }

    /** A forecast stored by any clock (or the weather screen) is shown by every clock. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Other keys, including time_stamp written in the same edit, are ignored.
        if ("last_weather_forecast".equals(key)) showWeather(WeatherParser.parse(prefs.getString(key, null)));
    }

    @Override
    public void onClick(View v) {
        handleClick(this, v);
    }

    /** Shows the time and date in views that are not TextClocks (which keep themselves current). */
    public static void updateTime(LiuDigtalClock clock) {
        long now = System.currentTimeMillis();
        if (clock.timeTv != null && !(clock.timeTv instanceof TextClock)) {
            // Example: at 14:05 the 24-hour pattern gives "14:05" and the 12-hour pattern "2:05".
            clock.timeTv.setText(DateFormat.format(clock.is24HourFormat() ? "HH:mm" : "h:mm", now));
        }
        if (clock.calendarTv != null && !(clock.calendarTv instanceof TextClock)) {
            // The pattern gives the weekday, the month and the day of the month, with names
            // shortened for the locale.
            clock.calendarTv.setText(DateFormat.format("EEE, MMM d", now));
        }
    }

    /** Fetches the weather from the weather server on a background thread and shows it. */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        String url = ThemeConfigService.serverUrl("widgets/weather/forecast.json");
        // An empty address means no server is set, and no task is queued.
        if (url.isEmpty()) return;
        Handler main = new Handler(Looper.getMainLooper());
        sExecutor.execute(() -> {
            String json = ServerText.fetch(url);
            // A response that does not parse is dropped, so the stored forecast and stamp are
            // replaced only by readable ones.
            if (WeatherParser.parse(json) == null) return;
            // Storing the forecast makes every listening clock redraw, this one included; this
            // clock then shows it a second time through applyWeather.
            clock.preferences.edit().putString("last_weather_forecast", json)
                    .putLong("time_stamp", System.currentTimeMillis()).apply();
            String read = json;
            // Posted to the main looper because views may only be changed there; the JSON is
            // parsed again on that thread.
            main.post(() -> applyWeather(new WeatherData[1], read, clock::showWeather));
        });
    }

    /** Reads the weather text into the holder's one slot and hands it to the callback. */
    public static void applyWeather(WeatherData[] holder, String json, WeatherCallback callback) {
        // The holder array keeps the parsed data available to the caller after the call;
        // automaticUpdateWeather passes a new one-slot array each time.
        holder[0] = WeatherParser.parse(json);
        callback.onWeather(holder[0]);
    }

    /** The clock app's alarm screen, or null when no app shows alarms. */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // No match, or a match without an activity, gives null, and onClockClick then falls back
        // to the implicit intent.
        if (info == null || info.activityInfo == null) return null;
        // Naming the resolved class sends the intent to that app directly. NEW_TASK is needed
        // because the context may not be an Activity.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void onClockClick(LiuDigtalClock clock, View v) {
        Intent intent = getClockIntent(clock.getContext());
        try {
            // Any failure to start, such as no activity found, is caught and ignored, so a tap
            // never throws out of the click handler.
            clock.getContext().startActivity(intent != null ? intent
                    : new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }

    /** A tap on the weather fetches it again; any other tap opens the clock. */
    public static void handleClick(LiuDigtalClock clock, View v) {
        // A null view counts as a tap on the clock.
        if (v != null && (v == clock.weatherIconIv || v == clock.temperatureTv)) {
            automaticUpdateWeather(clock.getContext(), clock);
        } else {
            onClockClick(clock, v);
        }
    }

    /**
     * These static accessors read and set private state from outside the class; setAutoColor
     * writes the same field as setWeatherColorModeIsAuto.
     */
    public static SharedPreferences getPreferences(LiuDigtalClock clock) {
        return clock.preferences;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    public static WeatherData getWeatherInfo(LiuDigtalClock clock) {
        return clock.weatherInfo;
    }

    public static boolean isFollowWallpaper(LiuDigtalClock clock) {
        return clock.followWallpaper;
    }

    public static boolean isDarkText(LiuDigtalClock clock) {
        return clock.darkText;
    }

    public static boolean isLightText(LiuDigtalClock clock) {
        return clock.lightText;
    }

    public static void setAutoColor(LiuDigtalClock clock, boolean auto) {
        clock.followWallpaper = auto;
    }

    public static void setDarkColor(LiuDigtalClock clock, boolean dark) {
        clock.darkText = dark;
    }

    public static void setLightColor(LiuDigtalClock clock, boolean light) {
        clock.lightText = light;
    }
}
