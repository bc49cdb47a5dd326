package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.StubServer;
import com.torrovex.launcher.widget.custom.freestyle.FreeStyleWrapView;
import com.welrovan.oreo.R;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.FreeStyleWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeClockWeatherWidgetViewTest {

    @Test
    public void aPhotoPickedForTheFrameShowsInTheWidget() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = null;
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeClockWeatherWidgetView) widget = (ComposeClockWeatherWidgetView) w;
        }
        // A long press opens the style sheet; the fifth built-in style has the photo frame.
        widget.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ComposeClockWeatherBottomDialogFragment) launcher.getSupportFragmentManager()
                .findFragmentByTag("compose_clock_style")).getView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(4).findViewById(R.id.iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("compose_clock_5", ColorWidgetBean.getWidgetType(launcher, 3));
        ImageView frame = widget.findViewById(R.id.frame_iv);

        frame.performClick();
        assertSame(widget, launcher.customClockWeatherWidgetView);
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        File photo = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(37, 21, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StubServer.idleUntil(() -> ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth() == 37);
        assertEquals(37, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        assertNull(launcher.customClockWeatherWidgetView);
    }

    @Test
    public void aTapOnTheFreeStyleAreaOpensTheWidgetsFreeStyleSettings() {
        ColorWidgetBean$Companion.setWidgetType(RuntimeEnvironment.getApplication(), 3, "compose_clock_3");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Style 3 shows a free-style area beside its clock.
        FreeStyleWidgetView area = ((FreeStyleWrapView) launcher.mWorkspace.findViewById(R.id.freestyle_view)).freeStyleWidgetView;
        assertEquals(View.VISIBLE, area.getVisibility());

        area.performClick();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FreeStyleSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(3, settings.getIntExtra("appWidgetId", 0));
    }
}
