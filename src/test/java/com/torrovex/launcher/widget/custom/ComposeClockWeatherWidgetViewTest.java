/*
 * Drives the composite clock-and-weather widget inside a full Launcher under Robolectric. Each
 * test finds the widget on the default workspace and changes its style in one of three ways: by
 * code, through the long-press style sheet, or through the colour content provider. It then idles
 * the main looper until the widget has redrawn. The download test uses a local stub HTTP server,
 * and the style chosen for widget id 3 is read back through ColorWidgetBean. The photo test also
 * checks that the launcher holds the widget only while a picker result is pending.
 */
package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FreeStyleWidgetView;
import unnamed.GridControlProvider;

@RunWith(RobolectricTestRunner.class)
public class ComposeClockWeatherWidgetViewTest {

    /**
     * Left null by tests that never start the server. tearDown passes it to StubServer.stop either
     * way.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    /**
     * Treats every workspace child as a LauncherAppWidgetHostView and returns the first whose
     * content view is the compose clock widget, or null if none is placed. The cast throws if a
     * child of another type sits on the workspace.
     */
    private static ComposeClockWeatherWidgetView composeClockOf(Launcher launcher) {
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeClockWeatherWidgetView) return (ComposeClockWeatherWidgetView) w;
        }
        return null;
    }

    /** A long press opens the widget's style sheet: its list of styles, laid out. */
    private static RecyclerView openStyleSheet(ComposeClockWeatherWidgetView widget) {
        widget.performLongClick();
        // The sheet arrives through a fragment transaction, so the main looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ComposeClockWeatherBottomDialogFragment) ((Launcher) widget.getContext()).getSupportFragmentManager()
                .findFragmentByTag("compose_clock_style")).getView().findViewById(R.id.rv);
        // Measuring and laying out at 1080 by 1920 creates the list's rows as children and view
        // holders. Without a layout pass they could not be found by index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void style3ShowsItsFreeStyleAreaOnItsThemesLayersAndATapOpensItsSettings() throws Exception {
        // The default workspace is expected to hold this widget with app widget id 3, as the later
        // assertions show.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = composeClockOf(launcher);
        // The type change is finished on the main looper, which is run before the free-style area
        // is checked.
        widget.updateType("compose_clock_3");
        shadowOf(Looper.getMainLooper()).idle();
        FreeStyleWidgetView area = widget.getFreeStyleWrapView().freeStyleWidgetView;
        assertEquals(View.VISIBLE, area.getVisibility());
        // The "metal" theme's base and colour layer (assets love/metal) drawn into one background.
        StubServer.idleUntil(() -> area.getBackground() instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) area.getBackground()).getBitmap().getWidth());

        // A tap on the area opens the widget's free-style settings.
        area.performClick();
        // The started intent must target FreeStyleSettingActivity and carry the widget's id 3
        // under appWidgetId. The default of 0 would mean the extra was missing.
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FreeStyleSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(3, settings.getIntExtra("appWidgetId", 0));
    }

    @Test
    public void aStyleFromTheServerIsDownloadedAndDrawnFromItsLayers() throws Exception {
        // The stub server starts before the launcher, so the style sheet's fetch can reach it.
        server = StubServer.start();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = composeClockOf(launcher);
        RecyclerView list = openStyleSheet(widget);
        // The six built-in styles, then the server's compose_clock_love_1.
        StubServer.idleUntil(() -> list.getAdapter().getItemCount() == 7);
        // Layout runs again because the seventh row arrived after the first pass. Without it,
        // position 6 would have no view holder.
        list.layout(0, 0, 1080, 1920);
        // Tapping that row's image picks the server style. The test waits until an analog_clock
        // view appears in the widget, then checks the type stored for widget 3.
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv).performClick();
        StubServer.idleUntil(() -> widget.findViewById(R.id.analog_clock) != null);
        assertEquals("compose_clock_love_1", ColorWidgetBean.getWidgetType(launcher, 3));
        // Its layers (layer_cfg.json of the download): an analog clock at the left, a text clock at the right.
        widget.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        View clock = widget.getChildAt(0);
        assertEquals(360, clock.getLayoutParams().width);
        assertEquals(44, ((ViewGroup.MarginLayoutParams) clock.getLayoutParams()).leftMargin);
        assertEquals(R.id.text_clock_time, ((ViewGroup) widget.getChildAt(1)).getChildAt(0).getId());
    }

    @Test
    public void aPhotoPickedForTheFrameShowsInTheWidget() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = composeClockOf(launcher);
        // A long press opens the style sheet; the fifth built-in style has the photo frame.
        openStyleSheet(widget).getChildAt(4).findViewById(R.id.iv).performClick();
        // The looper is idled so the style change has landed before the type stored for widget 3
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("compose_clock_5", ColorWidgetBean.getWidgetType(launcher, 3));
        ImageView frame = widget.findViewById(R.id.frame_iv);

        // Tapping the frame stores this widget on the launcher and starts an activity for a
        // result. That reference is expected to be cleared once the result is handled.
        frame.performClick();
        assertSame(widget, launcher.customClockWeatherWidgetView);
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        // The picked photo is a real 37 by 21 PNG in the cache directory, so its width can be
        // recognised on the frame's drawable.
        File photo = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(37, 21, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered as the picker would send it, with the file's Uri as data. The
        // frame is then polled until its bitmap is 37 pixels wide.
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StubServer.idleUntil(() -> ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth() == 37);
        assertEquals(37, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        assertNull(launcher.customClockWeatherWidgetView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theClockIsDrawnAgainInTheIconColoursThePickerApplies() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = composeClockOf(launcher);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any colours are stored the week text is not white, so a later white shows that
        // the update took effect.
        assertNotEquals(Color.WHITE, ((TextView) widget.findViewById(R.id.digital_week_wk)).getCurrentTextColor());

        // As the picker's Apply stores the chosen colours: blue (surface), then green (primary).
        ContentValues values = new ContentValues();
        values.put("string_value", "[{\"foregroundColors\":[{\"type\":\"color_preset\",\"colors\":[-14575885]}]},"
                + "{\"foregroundColors\":[{\"type\":\"color_preset\",\"colors\":[-11751600]}]}]");
        // The colours are written as color_cfg through the GridControlProvider's content uri. The
        // widget is then polled until it redraws.
        launcher.getContentResolver().update(new GridControlProvider(launcher).buildUri("color_cfg"), values, null, null);
        // The week text stands on the primary colour: white on the dark green.
        StubServer.idleUntil(() -> ((TextView) widget.findViewById(R.id.digital_week_wk)).getCurrentTextColor() == Color.WHITE);
        assertEquals(Color.WHITE, ((TextView) widget.findViewById(R.id.digital_week_wk)).getCurrentTextColor());
        // The dial's layers (compose_clock_2_1, _2): a blue disc, a green one at its centre.
        AnalogClock clock = widget.findViewById(R.id.clock_view);
        StubServer.idleUntil(() -> ReflectionHelpers.getField(clock, "mDial") instanceof BitmapDrawable);
        // The clock's private mDial field is read by reflection once it holds a BitmapDrawable.
        // Its centre pixel must be the green value and a point a tenth of the way down must be the
        // blue, as stored above.
        Bitmap dial = ((BitmapDrawable) ReflectionHelpers.getField(clock, "mDial")).getBitmap();
        assertEquals(-11751600, dial.getPixel(dial.getWidth() / 2, dial.getHeight() / 2));
        assertEquals(-14575885, dial.getPixel(dial.getWidth() / 2, dial.getHeight() / 10));
    }
}
