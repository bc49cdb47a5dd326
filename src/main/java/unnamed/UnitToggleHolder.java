/*
 * Pairs the weather activity with its unit check box, so a click handler can read the box and act
 * on the activity.
 */
package unnamed;

import android.widget.CheckBox;

import com.weather.widget.WidgetWeatherActivity;

/** The weather screen's temperature-unit row: checked is Celsius (ClickHandler default kind). */
public final class UnitToggleHolder {
    public final WidgetWeatherActivity activity;
    public final CheckBox unitCheck;

    public UnitToggleHolder(WidgetWeatherActivity activity, CheckBox unitCheck) {
        this.activity = activity;
        this.unitCheck = unitCheck;
    }
}
