/*
 * Inflates the search bar preview layout into itself and restyles it from three launcher
 * preferences, each time it is attached or one of them changes. applyStyle shows exactly one of
 * three containers (the plain bar, the bar with the date, or the bar without a background) and
 * fills it with a SearchDrawable and the logo and voice drawables. setDate fills in the date
 * texts. The preference listener is registered only while the bar is attached, so a detached bar
 * does not restyle.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.example.search.SearchActivity;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.torrovex.launcher.setting.SearchDrawable;
import com.welrovan.oreo.R;

import java.util.Calendar;

/**
 * The workspace's search bar, drawn as SearchStyleActivity's preview draws it from the look it saves in the
 * launcher's preferences (ui_desktop_search_bar_background / _color / _logo), and again when that changes; a
 * tap opens the search screen.
 */
public class DesktopSearchBar extends FrameLayout implements SharedPreferences.OnSharedPreferenceChangeListener {

    public DesktopSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the preview layout becomes this view's child, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.search_bar_preview, this, true);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SearchActivity.class)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Styling at attach time picks up any change made while the bar was detached and had no
        // listener.
        LauncherPrefs.getPrefs(getContext()).registerOnSharedPreferenceChangeListener(this);
        applyStyle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before super, so no change callback reaches a view that is
        // leaving the window.
        LauncherPrefs.getPrefs(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only keys starting with ui_desktop_search_bar_ restyle. A null key, which clearing the
        // preferences can send, is ignored.
        if (key != null && key.startsWith("ui_desktop_search_bar_")) {
            applyStyle();
        }
    }

    /** Shape (0 rectangle, 1 round, 2 box, 3 and 4 with the logo and date, 5 no background), colour and logo. */
    private void applyStyle() {
        Context context = getContext();
        Resources res = getResources();
        // The shape, colour and logo are read with 1, the default colour resource and 0 passed
        // alongside their keys.
        int shape = LauncherPrefs.getIntCustomDefault$1(context, 1, "ui_desktop_search_bar_background");
        int color = LauncherPrefs.getIntCustomDefault$1(context, res.getColor(R.color.search_bar_default_color),
                "ui_desktop_search_bar_color");
        int logo = LauncherPrefs.getIntCustomDefault$1(context, 0, "ui_desktop_search_bar_logo");
        TypedArray logos = res.obtainTypedArray(R.array.pref_search_logo);
        TypedArray voices = res.obtainTypedArray(R.array.pref_mic_logo);
        // One logo index selects both the search logo and the mic icon, so the two arrays must
        // stay in the same order.
        Drawable logoDrawable = logos.getDrawable(logo);
        Drawable voiceDrawable = voices.getDrawable(logo);
        // The drawables taken out stay usable after the arrays are recycled.
        logos.recycle();
        voices.recycle();
        // Exactly one container is visible: the dated one for shapes 3 and 4, the bare one for
        // shape 5, and the plain bar for any other value.
        boolean withDate = shape == 3 || shape == 4;
        findViewById(R.id.preview_search).setVisibility(!withDate && shape != 5 ? VISIBLE : GONE);
        findViewById(R.id.preview_search_g).setVisibility(withDate ? VISIBLE : GONE);
        findViewById(R.id.preview_no_bg).setVisibility(shape == 5 ? VISIBLE : GONE);
        if (withDate) {
            // The wide word logos (2 to 5) widen the rectangle to 100dp; the round shape shrinks them instead.
            View box = findViewById(R.id.preview_g_color);
            // Shape 3 with logo 4 gives a width of 100 dp. Shape 4 with logo 4 keeps 80 dp and
            // scales the logo instead. The height is always 50 dp.
            box.getLayoutParams().width = Utilities.pxFromDp(shape == 3 && logo >= 2 && logo <= 5 ? 100f : 80f,
                    res.getDisplayMetrics());
            box.getLayoutParams().height = Utilities.pxFromDp(50f, res.getDisplayMetrics());
            SearchDrawable drawable = new SearchDrawable(context, shape, color, logo);
            if (shape == 4 && logo >= 2 && logo <= 5) {
                drawable.setScaleLogo(logo);
            }
            box.setBackground(drawable);
            // Requests a layout pass so the new width and height take effect.
            box.requestLayout();
            // The date is set only here, so it stays as shown until the next restyle.
            setDate(shape);
        } else if (shape == 5) {
            // The colourful logos (0, 2, 4) keep their colours over the coloured box; the others take the colour.
            boolean colorful = logo == 0 || logo == 2 || logo == 4;
            // A colourful logo gets the coloured box as it is; otherwise the plain box is tinted
            // with the chosen colour.
            Drawable box = ContextCompat.getDrawable(context, colorful ? R.drawable.search_no_bg_color_box : R.drawable.search_no_bg_box);
            findViewById(R.id.preview_no_bg_logo).setBackground(colorful ? logoDrawable : tint(logoDrawable, color));
            findViewById(R.id.preview_no_bg_voice).setBackground(colorful ? voiceDrawable : tint(voiceDrawable, color));
            findViewById(R.id.preview_no_bg_box).setBackground(colorful ? box : tint(box, color));
        } else {
            findViewById(R.id.preview_search).setBackground(new SearchDrawable(context, shape, color, logo));
            // Logo 6 uses the small search logo rather than its entry in the logo array; the voice
            // icon still comes from the array.
            findViewById(R.id.search_icon).setBackground(logo == 6
                    ? ContextCompat.getDrawable(context, R.drawable.search_logo_small) : logoDrawable);
            findViewById(R.id.search_voice).setBackground(voiceDrawable);
        }
    }

    private static Drawable tint(Drawable drawable, int color) {
        // mutate gives the drawable its own state, so the tint does not reach other users of the
        // same resource.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        tinted.setTint(color);
        return tinted;
    }

    /** Today beside the shapes with the date: full names for the rectangle, short ones for the round shape. */
    private void setDate(int shape) {
        Resources res = getResources();
        // Calendar.getInstance uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6; Wednesday, which is 4, gives 3. MONTH is already 0 for January.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String dayText;
        String yearText;
        // setDate is called only for shapes 3 and 4, so the else branch serves shape 4. The format
        // strings and name arrays are resources and follow the locale.
        if (shape == 3) {
            dayText = String.format(res.getString(R.string.month_and_day), res.getStringArray(R.array.months)[month], day);
            yearText = String.format(res.getString(R.string.week_and_year), res.getStringArray(R.array.weeks)[week], year);
        } else {
            dayText = String.format(res.getString(R.string.week_and_day), res.getStringArray(R.array.first_weeks)[week], day);
            yearText = String.format(res.getString(R.string.year_and_month), year, res.getStringArray(R.array.short_months)[month]);
        }
        ((TextView) findViewById(R.id.preview_day)).setText(dayText);
        ((TextView) findViewById(R.id.preview_year)).setText(yearText);
    }
}
