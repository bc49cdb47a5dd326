/*
 * Chooses one of ten parallax weather layouts, with matching light and dark colours, from a type
 * key handed over through the static tempType field. getLayoutResourcesID moves a pending key into
 * the instance and clears the static, so each key is taken by one view, and unknown keys fall back
 * to the beach layout. The other overrides fix 24-hour time, allow text colour changes, forbid
 * typeface changes and ignore the icon colour filter flag.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.weather.widget.LiuDigtalClock;

public final class ParallaxBeachWeatherWidgetView extends LiuDigtalClock {
    /**
     * Static handoff shared by all instances: a value set here is consumed by the next view that
     * asks for its layout.
     */
    static String tempType = "";
    /**
     * Keeps the key once consumed, so later calls return the same layout when no new key is
     * pending.
     */
    private String type;

    public ParallaxBeachWeatherWidgetView(Context context) {
        super(context, null);
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final int getLayoutResourcesID() {
        // A null pending value leaves the current type unchanged.
        String pendingType = tempType;
        if (pendingType != null) {
            this.type = pendingType;
            tempType = null;
        }
        String currentType = this.type;
        if (currentType != null) {
            // Hash codes narrow the candidates and equals confirms the exact key, so an unrelated
            // string with a matching hash still falls to the default. Keys 1 to 9 differ only in
            // their last character, so their hashes are consecutive; key 10 has the one hash
            // outside the switch.
            int hashCode = currentType.hashCode();
            if (hashCode != -66492846) {
                switch (hashCode) {
                    case -2080354914:
                        if (currentType.equals("parallax_weather_key_1")) {
                            this.mLightColor = -13434916;
                            this.mDarkColor = -16354206;
                            return R.layout.parallax_animal_weather_widget;
                        }
                        break;
                    case -2080354913:
                        // Example: parallax_weather_key_2 hashes to -2080354913, passes equals,
                        // and yields the beach layout with these colours, the same pair the
                        // fallback below uses.
                        if (currentType.equals("parallax_weather_key_2")) {
                            this.mLightColor = -12960;
                            this.mDarkColor = -8365302;
                            return R.layout.parallax_beach_weather_widget;
                        }
                        break;
                    case -2080354912:
                        if (currentType.equals("parallax_weather_key_3")) {
                            this.mDarkColor = -190;
                            this.mLightColor = -190;
                            return R.layout.parallax_emoji_weather_widget;
                        }
                        break;
                    case -2080354911:
                        if (currentType.equals("parallax_weather_key_4")) {
                            this.mDarkColor = -7143593;
                            this.mLightColor = -12960;
                            return R.layout.parallax_food_weather_widget;
                        }
                        break;
                    case -2080354910:
                        if (currentType.equals("parallax_weather_key_5")) {
                            this.mLightColor = -117708;
                            this.mDarkColor = -898486;
                            return R.layout.parallax_gift_weather_widget;
                        }
                        break;
                    case -2080354909:
                        if (currentType.equals("parallax_weather_key_6")) {
                            this.mLightColor = -50883;
                            this.mDarkColor = -898486;
                            return R.layout.walking_weather_widget;
                        }
                        break;
                    case -2080354908:
                        if (currentType.equals("parallax_weather_key_7")) {
                            this.mLightColor = -755164;
                            this.mDarkColor = -5090544;
                            return R.layout.parallax_car_weather_widget;
                        }
                        break;
                    case -2080354907:
                        if (currentType.equals("parallax_weather_key_8")) {
                            this.mDarkColor = -16120572;
                            this.mLightColor = -16120572;
                            return R.layout.parallax_bird_weather_widget;
                        }
                        break;
                    case -2080354906:
                        if (currentType.equals("parallax_weather_key_9")) {
                            this.mLightColor = -8096028;
                            this.mDarkColor = -8096028;
                            return R.layout.parallax_space_weather_widget;
                        }
                        break;
                }
            } else if (currentType.equals("parallax_weather_key_10")) {
                this.mDarkColor = -13447169;
                this.mLightColor = -13447169;
                return R.layout.parallax_children_park_weather_widget;
            }
            // Any non-null key that matched nothing, including a hash match that fails equals,
            // gets the beach layout and the key-2 colours.
            this.mLightColor = -12960;
            this.mDarkColor = -8365302;
            return R.layout.parallax_beach_weather_widget;
        }
        // With no type at all, the beach layout is returned but the colour fields are left as they
        // were.
        return R.layout.parallax_beach_weather_widget;
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final void initViews() {
        super.initViews();
        TextView textView = (TextView) findViewById(R.id.digital_clock_time);
        TextView textView2 = (TextView) findViewById(R.id.digital_clock_calendar);
        TextView textView3 = (TextView) findViewById(R.id.digital_clock_temperature);
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final boolean is24HourFormat() {
        return true;
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final boolean isSupportChangeTextColor() {
        return true;
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final void setWeatherIconColorFilter(boolean flag, int color) {
        // The caller's flag is ignored and false is always passed on; only the colour is
        // forwarded.
        super.setWeatherIconColorFilter(false, color);
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final boolean supportChangeTypeface() {
        return false;
    }
}
