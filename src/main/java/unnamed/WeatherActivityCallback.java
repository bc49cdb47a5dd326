/*
 * Holds only the WidgetWeatherActivity passed in, in a final field, and defines no behaviour of
 * its own.
 */
package unnamed;

import com.weather.widget.WidgetWeatherActivity;

/** Loads the weather screen's last saved forecast off the main thread (BackgroundTask2's default kind). */
public final class WeatherActivityCallback {
    public final WidgetWeatherActivity activity;

    public WeatherActivityCallback(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
