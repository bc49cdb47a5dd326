/*
 * Builds a home-screen clock widget view whose look is chosen by a style key. The constructor
 * inflates a default analog or digital layout, and updateType later rebuilds the children from
 * that key. If a directory named after the key exists under the "parallax_clock_cfg" root,
 * configParallaxView reads its cfg.json and adds images, AnalogClocks and TextClocks to a
 * ParallaxLayout. Otherwise one of several bundled layouts is inflated and its clock drawables are
 * set. While the view is attached it listens on WidgetEventBus so a newly applied clock style is
 * saved and shown at once.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.oreo.R;
import com.lib.request.PrefUtils;
import com.lib.request.util.IOUtil;
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;
import com.liblauncher.manager.WidgetApplyInfo;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.dynamicui.ExtractedColors;
import com.torrovex.launcher.setting.LauncherPrefs;
import com.torrovex.launcher.util.Themes;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.ParallaxLayout;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.WidgetApplyEvent;
import unnamed.WidgetEventBus;

/**
 * A clock widget that opens the clock app on tap, opens the style sheet on long press and rebuilds
 * itself whenever its style key changes.
 */
public class SamsungClockView extends BasicWidget implements View.OnClickListener {

    /**
     * These view references point into whichever layout is currently inflated; updateType nulls
     * them before inflating a layout that may not contain them.
     */
    private ImageView analogBackground, analogForeground;
    private AnalogClock analogClock, analogClockSecond;
    private View analogClockContainer;

    /**
     * The current style key, set by updateType; empty means no style has been chosen.
     */
    public String widgetType = "";
    /**
     * Resolved once in the constructor and reused by every tap; when null, onClick falls back to
     * the alarms screen.
     */
    private final Intent mClockIntent;
    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow, because observeForever
     * has no lifecycle owner to detach it automatically.
     */
    private final Observer<WidgetApplyEvent> themeWidgetEventObserver = new Observer<WidgetApplyEvent>() {
        @Override
        public void onChanged(WidgetApplyEvent widgetApplyEvent) {
            WidgetApplyInfo widgetApplyInfo = widgetApplyEvent.widgetInfo;
            // Only events for parallax clock styles are handled; the chosen name is stored for
            // this widgetId before the view is rebuilt, so the style is kept across recreation.
            if (TextUtils.equals("parallax_clock_cfg", widgetApplyInfo.widgetType)) {
                ColorWidgetBean.Companion.setWidgetType(getContext(), SamsungClockView.this.widgetId, widgetApplyInfo.widgetName);
                updateType(widgetApplyInfo.widgetName);
            }
        }
    };

    public SamsungClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The launcher variant flags pick the initial layout; the lookups below read views from
        // that layout.
        if (Utilities.IS_RR_LAUNCHER || Utilities.IS_PARALLAX_LAUNCHER) {
            LayoutInflater.from(context).inflate(R.layout.parallax_clock_layout_21, this);
        } else if (Utilities.IS_O_LAUNCHER) {
            LayoutInflater.from(context).inflate(R.layout.parallax_clock_layout_33, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.clock_widget, this);
        }

        analogBackground = findViewById(R.id.analog_clock_background);
        analogForeground = findViewById(R.id.analog_clock_foreground);
        analogClock = findViewById(R.id.analog_clock);
        analogClockSecond = findViewById(R.id.analog_clock2_second);
        analogClockContainer = findViewById(R.id.analog_clock_container);
        // The clock intent is looked up once here rather than on each tap.
        mClockIntent = LiuDigtalClock.getClockIntent(context);
        setOnClickListener(this);
        // A long press is consumed only when openStyleSheet returns true.
        setOnLongClickListener(v -> openStyleSheet());
    }

    /**
     * A long press opens the clock-style sheet (SamsungClockWidgetBottomDialogFragment) on the server's
     * list of styles; a tapped style is downloaded if need be and shown by this clock.
     */
    public final boolean openStyleSheet() {
        Launcher launcher = Launcher.getLauncher(getContext());
        // When the context is not hosted by a Launcher there is no fragment manager to show the
        // sheet, so the long press is reported as not handled.
        if (launcher == null) {
            return false;
        }
        SamsungClockWidgetBottomDialogFragment sheet = new SamsungClockWidgetBottomDialogFragment();
        // The sheet keeps this view so that a style picked there can be applied back to it.
        sheet.samsungClockView = this;
        sheet.show(launcher.getSupportFragmentManager(), "clock_style");
        return true;
    }

    /**
     * Fills parallaxLayout from the cfg.json in sourceFile, using minSize as both width and height
     * of the area that relative positions are scaled against. A missing file, a failed read or
     * invalid JSON all leave the list empty, so nothing is added.
     */
    public static void configParallaxView(Context context, int minSize, ParallaxLayout parallaxLayout, File sourceFile) {
        if (context == null) return;
        File cfgFile = new File(sourceFile, "cfg.json");
        ArrayList<ParallaxItemInfo> parallaxItemInfos = new ArrayList<>();
        if (cfgFile.exists()) {
            FileInputStream fileInputStream = null;
            BufferedReader reader = null;
            String content = "";
            try {
                fileInputStream = new FileInputStream(cfgFile);
                // Lines are joined without separators, which is harmless for JSON because line
                // breaks are only whitespace there.
                reader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String str = null;
                while ((str = reader.readLine()) != null) {
                    sb.append(str);
                }
                content = sb.toString();
            } catch (Exception e) {
            } finally {
                IOUtil.closeQuietly(fileInputStream);
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (!TextUtils.isEmpty(content)) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<ParallaxItemInfo>>() {
                }.getType();
                try {
                    // Gson maps the JSON array onto ParallaxItemInfo objects; a parse failure
                    // keeps the empty list created above.
                    parallaxItemInfos = gson.fromJson(content, type);
                } catch (Exception e) {
                }
            }
        }
        if (CollectionUtils.isNotEmpty(parallaxItemInfos)) {
            // The "dial", "hour", "minute" and "second" items all share one AnalogClock, and
            // "dial_heart" builds a second independent one; both are created lazily by the first
            // item that needs them.
            AnalogClock analogClock = null;
            AnalogClock heartClock = null;
            for (ParallaxItemInfo info : parallaxItemInfos) {
                ParallaxLayout.ParallaxLayoutParams params = new ParallaxLayout.ParallaxLayoutParams();
                // childView is set only on the iteration that creates a view, so later items that
                // merely restyle an existing clock are not added again.
                View childView = null;
                switch (info.getType()) {
                    case "img":
                        ImageView image = new ImageView(context);
                        childView = image;
                        try {
                            File file = new File(sourceFile, info.getRes_name());
                            image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        } catch (Exception e) {
                        }
                        setupChildViewInfo(minSize, minSize, info, childView, sourceFile, params);
                        break;
                    case "dial":
                        if (analogClock == null) {
                            AnalogClock clock = new AnalogClock(context);
                            childView = clock;
                            analogClock = clock;
                            // All four layers of a new clock are first set to ic_empty_dial, so
                            // any layer the config leaves out shows that drawable rather than
                            // AnalogClock's own defaults.
                            setAnalogClockDail(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockHour(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockMinute(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockSecond(context, analogClock, R.drawable.ic_empty_dial);
                            setupChildViewInfo(minSize, minSize, info, childView, sourceFile, params);
                        }
                        // Dial images go through setAnalogClockDial, which scales them to 600x600
                        // pixels.
                        setAnalogClockDial(analogClock, new File(sourceFile, info.getRes_name()));
                        break;
                    case "hour":
                        if (analogClock == null) {
                            AnalogClock clock = new AnalogClock(context);
                            childView = clock;
                            analogClock = clock;
                            setAnalogClockDail(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockHour(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockMinute(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockSecond(context, analogClock, R.drawable.ic_empty_dial);
                            setupChildViewInfo(minSize, minSize, info, childView, sourceFile, params);
                        }
                        // This declaration sits in the switch block's scope, so the "minute" and
                        // "second" cases reuse the variable by plain assignment.
                        File file = new File(sourceFile, info.getRes_name());
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), null);
                            if (bitmap != null) {
                                // The hand bitmap is applied unscaled, through the public setter
                                // on S and later and through the private mHourHand field before
                                // that.
                                if (Utilities.ATLEAST_S) {
                                    analogClock.setHourHand(Icon.createWithBitmap(bitmap));
                                } else {
                                    try {
                                        Field mHourHandField = AnalogClock.class.getDeclaredField("mHourHand");
                                        mHourHandField.setAccessible(true);
                                        mHourHandField.set(analogClock, new BitmapDrawable(bitmap));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        break;
                    case "dial_heart":
                        // The heart clock is a separate AnalogClock with its own dial, so its
                        // image never overwrites the main clock's dial.
                        if (heartClock == null) {
                            AnalogClock clock = new AnalogClock(context);
                            childView = clock;
                            heartClock = clock;
                            setAnalogClockDail(context, heartClock, R.drawable.ic_empty_dial);
                            setAnalogClockHour(context, heartClock, R.drawable.ic_empty_dial);
                            setAnalogClockMinute(context, heartClock, R.drawable.ic_empty_dial);
                            setAnalogClockSecond(context, heartClock, R.drawable.ic_empty_dial);
                            setupChildViewInfo(minSize, minSize, info, childView, sourceFile, params);
                        }
                        setAnalogClockDial(heartClock, new File(sourceFile, info.getRes_name()));
                        break;
                    case "minute":
                        // Unlike the cases above, a clock created here or in "second" is not
                        // passed to setupChildViewInfo, so its size and margins keep the defaults
                        // of a new ParallaxLayoutParams.
                        if (analogClock == null) {
                            AnalogClock clock = new AnalogClock(context);
                            childView = clock;
                            analogClock = clock;
                            setAnalogClockDail(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockHour(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockMinute(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockSecond(context, analogClock, R.drawable.ic_empty_dial);
                        }
                        file = new File(sourceFile, info.getRes_name());
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), null);
                            if (bitmap != null) {
                                if (Utilities.ATLEAST_S) {
                                    analogClock.setMinuteHand(Icon.createWithBitmap(bitmap));
                                } else {
                                    try {
                                        // The local is named mHourHandField but holds the
                                        // mMinuteHand field.
                                        Field mHourHandField = AnalogClock.class.getDeclaredField("mMinuteHand");
                                        mHourHandField.setAccessible(true);
                                        mHourHandField.set(analogClock, new BitmapDrawable(bitmap));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        break;
                    case "second":
                        if (analogClock == null) {
                            AnalogClock clock = new AnalogClock(context);
                            childView = clock;
                            analogClock = clock;
                            setAnalogClockDail(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockHour(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockMinute(context, analogClock, R.drawable.ic_empty_dial);
                            setAnalogClockSecond(context, analogClock, R.drawable.ic_empty_dial);
                        }
                        file = new File(sourceFile, info.getRes_name());
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), null);
                            if (bitmap != null) {
                                if (Utilities.ATLEAST_S) {
                                    analogClock.setSecondHand(Icon.createWithBitmap(bitmap));
                                } else {
                                    try {
                                        Field mHourHandField = AnalogClock.class.getDeclaredField("mSecondHand");
                                        mHourHandField.setAccessible(true);
                                        mHourHandField.set(analogClock, new BitmapDrawable(bitmap));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        break;
                    case "tv_clock":
                        // The TextClock gets its format, font, color and size from the item's
                        // view_info inside setupChildViewInfo.
                        TextClock textClock = new TextClock(context);
                        childView = textClock;
                        setupChildViewInfo(minSize, minSize, info, childView, sourceFile, params);
                        break;
                }
                if (childView != null) {
                    // Offsets from the config are multiplied by the system display density; for
                    // example tran_x 10 at density 2.75 gives (int) 27.5 = 27 pixels.
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    params.translationX = (int) (info.getTran_x() * density);
                    params.translationY = (int) (info.getTran_y() * density);
                    parallaxLayout.addView(childView, params);
                }
            }
        }
    }

    /**
     * Sets the dial from a drawable resource; a null context makes this a no-op.
     */
    public static void setAnalogClockDail(Context context, AnalogClock analogClock, @DrawableRes int dialRes) {
        if (context == null) return;
        // Before Android S, AnalogClock has no public setters, so the private drawable field is replaced.
        if (Utilities.ATLEAST_S) {
            analogClock.setDial(Icon.createWithResource(context, dialRes));
        } else {
            try {
                Field mDialField = AnalogClock.class.getDeclaredField("mDial");
                mDialField.setAccessible(true);
                Drawable dialDrawable = context.getResources().getDrawable(dialRes);
                mDialField.set(analogClock, dialDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads a dial image from a file and scales it to 600x600 pixels; a missing file or
     * undecodable image leaves the dial unchanged.
     */
    private static void setAnalogClockDial(AnalogClock analogClock, File dialFile) {
        if (dialFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(dialFile.getAbsolutePath(), options);
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 600, 600, true);
                if (Utilities.ATLEAST_S) {
                    analogClock.setDial(Icon.createWithBitmap(bitmap));
                } else {
                    try {
                        Field mDialField = AnalogClock.class.getDeclaredField("mDial");
                        mDialField.setAccessible(true);
                        Drawable dialDrawable = new BitmapDrawable(bitmap);
                        mDialField.set(analogClock, dialDrawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sets the hour hand from a drawable resource, with the same S-or-reflection split as the
     * dial.
     */
    public static void setAnalogClockHour(Context context, AnalogClock analogClock, @DrawableRes int hourHandRes) {
        if (context == null) return;
        if (Utilities.ATLEAST_S) {
            analogClock.setHourHand(Icon.createWithResource(context, hourHandRes));
        } else {
            try {
                Field mHourHandField = AnalogClock.class.getDeclaredField("mHourHand");
                mHourHandField.setAccessible(true);
                Drawable hourDrawable = context.getResources().getDrawable(hourHandRes);
                mHourHandField.set(analogClock, hourDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the minute hand from a drawable resource; before S the drawable also gets bounds built
     * from the clock's current width and height.
     */
    public static void setAnalogClockMinute(Context context, AnalogClock analogClock, @DrawableRes int minuteHandRes) {
        if (context == null) return;
        if (Utilities.ATLEAST_S) {
            analogClock.setMinuteHand(Icon.createWithResource(context, minuteHandRes));
        } else {
            try {
                Field mMinuteHandField = AnalogClock.class.getDeclaredField("mMinuteHand");
                mMinuteHandField.setAccessible(true);
                Drawable minuteDrawable = context.getResources().getDrawable(minuteHandRes);
                Rect dirty = new Rect(0, analogClock.getWidth(), analogClock.getHeight(), 0);
                minuteDrawable.setBounds(dirty);
                mMinuteHandField.set(analogClock, minuteDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A resource id of 0 removes the second hand: on S the setter is passed null, and before S
     * getDrawable(0) throws NotFoundException, so null is written to the field.
     */
    public static void setAnalogClockSecond(Context context, AnalogClock analogClock, @DrawableRes int secondHandRes) {
        if (context == null) return;
        if (Utilities.ATLEAST_S) {
            if (secondHandRes == 0)
                analogClock.setSecondHand(null);
            else
                analogClock.setSecondHand(Icon.createWithResource(context, secondHandRes));
        } else {
            try {
                Field mSecondHandField = AnalogClock.class.getDeclaredField("mSecondHand");
                mSecondHandField.setAccessible(true);
                Drawable secondDrawable;
                try {
                    secondDrawable = context.getResources().getDrawable(secondHandRes);
                } catch (Resources.NotFoundException e) {
                    secondDrawable = null;
                }
                mSecondHandField.set(analogClock, secondDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the item's relative ViewPosition into pixel size and margins inside a
     * containerWidth by containerHeight area, then applies text styling when the child is a
     * TextView. Items without view_info or a position are left unsized and unstyled.
     */
    private static void setupChildViewInfo(int containerWidth, int containerHeight, ParallaxItemInfo info, View childView,
                                           File sourceFile, ParallaxLayout.ParallaxLayoutParams params) {
        ViewInfo viewInfo = info.getView_info();
        Objects.toString(viewInfo);
        if (viewInfo == null || viewInfo.getPosition() == null) return;
        ViewPosition position = viewInfo.getPosition();
        // Width and height are fractions of the container; for example width 0.5 in a 150 pixel
        // container gives 75 pixels.
        int realWidth = (int) (position.getWidth() * containerWidth);
        int realHeight = (int) (position.getHeight() * containerHeight);
        params.width = realWidth;
        params.height = realHeight;
        // x and y are fractions of the space that is left over, so 0 aligns to the start edge and
        // 1 to the end edge; for example x 0.4 with width 75 in 150 gives left (int) (0.4 * 75) =
        // 30.
        int top = (int) (position.getY() * (containerHeight - params.height));
        params.topMargin = top;
        int left = (int) (position.getX() * (containerWidth - params.width));
        params.leftMargin = left;
        childView.setLayoutParams(params);
        // The ViewInfo is kept as the child's tag so it can be read back from the view later.
        childView.setTag(viewInfo);
        TextView textView = null;
        if (childView instanceof TextView) {
            textView = (TextView) childView;
            textView.setGravity(Gravity.CENTER);
        }
        // A font file is looked up relative to the style directory; an unreadable font is ignored
        // and the default typeface stays.
        if (!TextUtils.isEmpty(viewInfo.getText_font())) {
            try {
                File file = new File(sourceFile, viewInfo.getText_font());
                Typeface typeface = Typeface.createFromFile(file);
                if (typeface != null && textView != null) {
                    textView.setTypeface(typeface);
                }
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(viewInfo.getText_color()) && textView != null) {
            String[] allColor = viewInfo.getText_color().split(" ");
            // Two space-separated colors make a state list: the first for the selected state and
            // the second for all other states. For example "#FFFFFF #FF0000" is white when
            // selected and red otherwise; if either fails to parse, both become white.
            if (allColor.length > 1) {
                int[] normal = new int[]{Color.WHITE, Color.WHITE};
                try {
                    normal[0] = Color.parseColor(allColor[0]);
                    normal[1] = Color.parseColor(allColor[1]);
                } catch (Exception e) {
                    normal = new int[]{Color.WHITE, Color.WHITE};
                }
                int[] press = new int[]{android.R.attr.state_selected};
                int[] empty = new int[0];

                int[][] states = new int[][]{press, empty};
                ColorStateList color = new ColorStateList(states, normal);
                textView.setTextColor(color);
            } else {
                // A single value is parsed directly; an invalid color leaves the text color
                // unchanged.
                try {
                    textView.setTextColor(Color.parseColor(viewInfo.getText_color()));
                } catch (Exception e) {
                }
            }
        }
        if (textView != null) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            // text_size is multiplied by the display density and applied as pixels; for example 14
            // at density 3 gives 42 pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (viewInfo.getText_size() * density));
            if (!TextUtils.isEmpty(viewInfo.getText())) {
                // For a TextClock the text is a time pattern, so it is set as both the 12-hour and
                // the 24-hour format and the clock keeps the same look in either mode.
                if (textView instanceof TextClock) {
                    String s = viewInfo.getText();
                    ((TextClock) textView).setFormat12Hour(s);
                    ((TextClock) textView).setFormat24Hour(s);
                } else
                    textView.setText(viewInfo.getText());
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer stays registered only while attached, so a detached view stops receiving
        // style changes and is not held by the event bus.
        WidgetEventBus.widgetEvents.observeForever(this.themeWidgetEventObserver);
    }

    @Override
    public final void onClick(View v) {
        // Any failure to start the activity, such as no app handling the intent, is swallowed, so
        // the tap then does nothing.
        if (mClockIntent != null) {
            try {
                getContext().startActivity(mClockIntent);
            } catch (Exception e) {
            }
        } else {
            // Without a resolved clock intent, the standard show-alarms action is used instead.
            Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WidgetEventBus.widgetEvents.removeObserver(this.themeWidgetEventObserver);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The clock parts are forced into a square whose side is the smaller inner dimension; for
        // example a 400x300 spec with 20 pixels of padding on each side gives 360x300, so the side
        // is 300.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
        int min = Math.min(width, height);
        // Only the analog layouts set analogClockContainer; for layouts that leave it null these
        // four views are not re-measured.
        if (analogClockContainer != null) {
            analogClockContainer.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
            analogClock.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
            analogClockSecond.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
            analogBackground.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Size changes only trigger a redraw, because onMeasure already adapts the clock to the
     * available space.
     */
    @Override
    public final void updateAppWidgetSize(Object newOptions, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        invalidate();
    }

    /**
     * Replaces all children with the layout for the given style key.
     */
    @Override
    public final void updateType(String widgetType) {
        this.widgetType = widgetType;
        // An empty key keeps the current layout unchanged.
        if (TextUtils.isEmpty(this.widgetType)) {
            return;
        }
        PrefUtils.Companion companion = PrefUtils.Companion;
        // Downloaded styles live in a directory per key under the "parallax_clock_cfg" root; when
        // such a directory exists it is used before any bundled layout.
        File externalRootFile = companion.getRootDir(getContext(), "parallax_clock_cfg");
        File sourceFile = new File(externalRootFile, widgetType);
        if (sourceFile.exists()) {
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(R.layout.parallax_clock_layout_custom_view, this);
            ParallaxLayout parallaxLayout = findViewById(R.id.parallax_view);
            // The parallax content is laid out against a fixed dp_150 square rather than the
            // widget's measured size.
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_150);
            configParallaxView(getContext(), dimensionPixelSize, parallaxLayout, sourceFile);
            requestLayout();
        } else {
            removeAllViews();
            // These fields are nulled because removeAllViews detached their views; only the
            // default analog branch below binds them again, and onMeasure skips the analog views
            // while the container is null.
            this.analogClockContainer = null;
            this.analogClock = null;
            this.analogClockSecond = null;
            this.analogBackground = null;
            if (TextUtils.equals(this.widgetType, "clock_theme_key_10")) {
                LayoutInflater.from(getContext()).inflate(R.layout.parallax_clock_layout_2, this);
                TextView clockCalendar = findViewById(R.id.digital_clock_calendar);
                if (clockCalendar != null) {
                    Context context = getContext();
                    // The calendar, temperature and weather views share one color; this first
                    // value is replaced only when it equals opaque white.
                    int textColor = Themes.getDarkModeColor(context, 1);
                    if (textColor == 0xFFFFFFFF) {
                        // The fallback is the user's saved dark desktop text color, defaulting to
                        // the workspace icon text color resource.
                        textColor = LauncherPrefs.getIntCustomDefault$1(context, ContextCompat.getColor(context, R.color.workspace_icon_text_color), "ui_desktop_text_color_dark");
                        boolean isUseColorModePreferred = LauncherPrefs.getBooleanCustomDefault$1(context, "pref_enable_color_mode", false);
                        // Colors from the wallpaper are used only when color mode is off and
                        // auto-fit to wallpaper is on, and only when the context is the Launcher
                        // that holds them.
                        boolean isAutoFitWallpaperEnabled = !isUseColorModePreferred && LauncherPrefs.getBooleanCustomDefault$1(context, "pref_theme_desktop_auto_fit_wallpaper", true);
                        if (isAutoFitWallpaperEnabled && context instanceof Launcher) {
                            ExtractedColors extractedColors = ((Launcher) context).mExtractedColors;
                            if (extractedColors != null) {
                                textColor = extractedColors.getColor(3, textColor);
                            }
                        }
                    }
                    // The resulting color is applied to the calendar text, the temperature text
                    // and as a tint on the weather icon.
                    clockCalendar.setTextColor(textColor);
                    TextView digital_clock_temperature = findViewById(R.id.digital_clock_temperature);
                    if (digital_clock_temperature != null) {
                        digital_clock_temperature.setTextColor(textColor);
                    }
                    ImageView digital_clock_weather = findViewById(R.id.digital_clock_weather);
                    if (digital_clock_weather != null) {
                        digital_clock_weather.setColorFilter(textColor);
                    }
                }
            } else if (TextUtils.equals(this.widgetType, "clock_theme_key_33")) {
                // This key uses the layout 33 that the constructor can also inflate, and it binds
                // no analog fields.
                LayoutInflater.from(getContext()).inflate(R.layout.parallax_clock_layout_33, this);
            } else {
                // Every other key, including unknown ones, gets the analog layout with the theme 1
                // dial and hands and a transparent, visible background, then the keys checked
                // below change these parts.
                LayoutInflater.from(getContext()).inflate(R.layout.clock_widget, this);
                this.analogBackground = findViewById(R.id.analog_clock_background);
                this.analogForeground = findViewById(R.id.analog_clock_foreground);
                this.analogClock = findViewById(R.id.analog_clock);
                this.analogClockSecond = findViewById(R.id.analog_clock2_second);
                this.analogClockContainer = findViewById(R.id.analog_clock_container);
                this.analogBackground.setVisibility(View.VISIBLE);
                // The second analog clock is hidden; the second hand is drawn on the main clock
                // instead.
                this.analogClockSecond.setVisibility(View.INVISIBLE);
                setAnalogClockDail(getContext(), analogClock, R.drawable.clock_theme_dial_num_1);
                setAnalogClockHour(getContext(), analogClock, R.drawable.clock_theme_hour_1_green);
                setAnalogClockMinute(getContext(), analogClock, R.drawable.clock_theme_minute_1_green);
                setAnalogClockSecond(getContext(), analogClock, R.drawable.clock_theme_second_1);
                this.analogBackground.setBackgroundColor(Color.TRANSPARENT);
                ImageView imageView = this.analogForeground;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                // Key 1 adds the default background image and sets the same theme 1 drawables
                // again.
                if (TextUtils.equals(this.widgetType, "clock_theme_key_1")) {
                    this.analogBackground.setVisibility(View.VISIBLE);
                    this.analogBackground.setImageResource(R.drawable.clock_theme_background_def);
                    setAnalogClockDail(getContext(), analogClock, R.drawable.clock_theme_dial_num_1);
                    setAnalogClockHour(getContext(), analogClock, R.drawable.clock_theme_hour_1_green);
                    setAnalogClockMinute(getContext(), analogClock, R.drawable.clock_theme_minute_1_green);
                    setAnalogClockSecond(getContext(), analogClock, R.drawable.clock_theme_second_1);
                } else if (TextUtils.equals(this.widgetType, "clock_theme_key_13")) {
                    // Key 13 shows its own background, shows the foreground image and replaces the
                    // dial and all three hands with the theme 13 set.
                    this.analogBackground.setVisibility(View.VISIBLE);
                    this.analogBackground.setBackgroundColor(Color.TRANSPARENT);
                    this.analogBackground.setImageResource(R.drawable.clock_theme_13_bg);
                    ImageView imageView2 = this.analogForeground;
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.VISIBLE);
                        this.analogForeground.setImageResource(R.drawable.clock_theme_dial_num_13);
                    }
                    setAnalogClockDail(getContext(), analogClock, R.drawable.clock_theme_dial_num_13);
                    setAnalogClockHour(getContext(), analogClock, R.drawable.clock_theme_hour_13);
                    setAnalogClockMinute(getContext(), analogClock, R.drawable.clock_theme_minute_13);
                    setAnalogClockSecond(getContext(), analogClock, R.drawable.clock_theme_second_13);
                }
            }
        }
    }
}
