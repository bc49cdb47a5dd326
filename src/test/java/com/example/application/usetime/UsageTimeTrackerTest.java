/*
 * Drives AppStatsApplicationActivity through resume and pause and reads the usage log file. Each
 * line is tab-separated: a time, the activity class name, a third field that holds the duration on
 * a pause line, and an event code that is 1 on resume and 2 on pause. The first test checks one
 * visit's two lines and the total that UsageLog.totals reports. The second makes two visits and
 * checks that AppsDetailActivity shows them as one row with count 2 and the summed seconds.
 */
package com.example.application.usetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.util.List;

import unnamed.UsageLog;

@RunWith(RobolectricTestRunner.class)
public class UsageTimeTrackerTest {

    /** The app (LauncherApplication, a UseTimeApplication) logs a resume, then the pause with the visit's length. */
    @Test
    public void resumedThenPausedActivityIsLoggedWithItsDuration() throws Exception {
        ActivityController<AppStatsApplicationActivity> controller =
                Robolectric.buildActivity(AppStatsApplicationActivity.class).setup();
        // Sleeping 20 ms makes the visit measurably long, which gives the duration check a
        // positive lower bound.
        Thread.sleep(20);
        controller.pause();

        List<String> lines = Files.readAllLines(UsageLog.file.toPath());
        // Reading the last two lines works whatever the file already held before this test.
        String[] resume = lines.get(lines.size() - 2).split("\t");
        String[] pause = lines.get(lines.size() - 1).split("\t");
        String name = AppStatsApplicationActivity.class.getName();
        assertEquals(name, resume[1]);
        assertEquals("1", resume[3]);
        assertEquals(name, pause[1]);
        assertEquals("2", pause[3]);
        long duration = Long.parseLong(pause[2]);
        // The pause line's duration must equal the gap between the two lines' first fields. For
        // example, a resume at 1000 and a pause at 1025 give 25.
        assertEquals(Long.parseLong(pause[0]) - Long.parseLong(resume[0]), duration);
        assertTrue(duration >= 20);
        assertEquals(Long.valueOf(duration), UsageLog.totals().get(name));
    }

    /** The details screen (AppsDetailActivity) lists each visited screen with its use count and its time summed. */
    @Test
    public void detailsListVisitedScreenWithUseCountAndTime() throws Exception {
        for (int visit = 0; visit < 2; visit++) {
            ActivityController<AppStatsApplicationActivity> controller =
                    Robolectric.buildActivity(AppStatsApplicationActivity.class).setup();
            // At 600 ms per visit, two visits add up to at least 1200 ms, the bound checked below.
            Thread.sleep(600);
            controller.pause();
        }
        AppsDetailActivity details = Robolectric.buildActivity(AppsDetailActivity.class).setup().get();
        RecyclerView list = details.findViewById(R.id.apps_detail_list);
        // measure(0, 0) passes two UNSPECIFIED specs, and the layout at 720×1280 then lets the
        // RecyclerView create and bind its rows without a drawn window.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        View row = list.getChildAt(0);
        // Both visits are to the same class, so the list merges them into one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("AppStatsApplicationActivity", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.use_count)).getText().toString());
        long time = UsageLog.totals().get(AppStatsApplicationActivity.class.getName());
        assertTrue(time >= 1200);
        // Use time is shown in whole seconds using integer division, so 1234 ms reads as "1 s".
        assertEquals(time / 1000 + " s", ((TextView) row.findViewById(R.id.use_time)).getText().toString());
    }
}
