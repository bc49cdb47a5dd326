/*
 * Static helpers with no shared state. The schedule time comes from its own preferences file, log
 * and formatDuration shape the task queue's lines, and parseFeedbackList turns a JSON reply into
 * FeedbackItem objects.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import java.util.logging.Logger;

import okhttp3.internal.concurrent.TaskLoggerKt;

/**
 * Small helpers several screens share: the eye-protection schedule's start time, and the lines the
 * task queue (TaggedRunnable kind 23) logs about each task it runs, and the feedback server's answers.
 */
public final class LogUtils {
    /** Where the eye-protection screen keeps its schedule, "hour:minute" on the 24-hour clock. */
    public static final String EYE_PREFS = "eye_protection_prefs";
    public static final String SCHEDULE_TIME = "schedule_time";

    private LogUtils() {
    }

    /** The time the eye protection turns on, "22:00" until one is chosen. */
    public static String getScheduleTime(Context context) {
        // Mode 0 keeps the file private to the app, and the default is returned until the key is
        // written.
        return context.getSharedPreferences(EYE_PREFS, 0).getString(SCHEDULE_TIME, "22:00");
    }

    /** One line about task of queue on the task queue's logger (FINE level, which the caller has checked). */
    public static void log(Object task, Object queue, String message) {
        // %-22s pads the message with spaces on the right to 22 characters, so "starting" gains 14
        // spaces and the task names line up. A longer message is kept whole.
        Logger.getLogger("unnamed.TaskQueue").fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    /** nanos as a short duration, e.g. " 12 ms ". */
    public static String formatDuration(long nanos) {
        return TaskLoggerKt.formatDuration(nanos);
    }

    /** The feedback server's answers: a JSON array of {"time", "content"}; none when it is not such an array. */
    public static List<FeedbackItem> parseFeedbackList(String json) {
        List<FeedbackItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // A missing field gives 0 or empty text, so an object with only some fields still
                // yields an item.
                items.add(new FeedbackItem(object.optLong("time"), object.optString("content")));
            }
        } catch (JSONException e) {
            // An element that is not an object ends the loop here, and the items read before it
            // are still returned.
            e.printStackTrace();
        }
        return items;
    }
}
