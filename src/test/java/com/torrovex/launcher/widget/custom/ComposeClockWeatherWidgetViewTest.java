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

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.welrovan.oreo.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeClockWeatherWidgetViewTest {

    @Test
    public void aPhotoPickedForTheFrameShowsInTheWidget() throws Exception {
        // The clock-weather widget (id 3) in the style with the photo frame.
        ColorWidgetBean.Companion.setWidgetType(RuntimeEnvironment.getApplication(), 3, "compose_clock_5");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComposeClockWeatherWidgetView widget = null;
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeClockWeatherWidgetView) widget = (ComposeClockWeatherWidgetView) w;
        }
        shadowOf(Looper.getMainLooper()).idle();
        ImageView frame = widget.findViewById(R.id.frame_iv);

        frame.performClick();
        assertSame(widget, launcher.customClockWeatherWidgetView);
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        File photo = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(37, 21, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        for (int i = 0; i < 50 && ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth() != 37; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(37, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        assertNull(launcher.customClockWeatherWidgetView);
    }
}
