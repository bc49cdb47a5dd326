/*
 * Appends activity events to one tab-separated text file and reads them back into per-screen sums.
 * The saveEvent method writes a line, events parses every line back, and totals and usages both
 * fold that list. The static file is set from outside; while it is null nothing is written and
 * every read comes back empty. The logEvent method only prints to logcat and does not touch the
 * file.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The usage-time log: one line an activity event (time, class, duration in ms, state 1 resume or
 * 2 pause), appended to the file that UseTimeApplication sets.
 */
public final class UsageLog {
    public static File file;

    public static void logEvent(long time, String className, long duration, int state) {
        // Any state other than 1 is logged as a pause, and the time is not part of the message.
        Log.d("UsageLog", (state == 1 ? "resume " : "pause ") + className + " " + duration + " ms");
    }

    public static void saveEvent(long time, String className, long duration, int state) {
        if (file == null) {
            return;
        }
        // Opening in append mode keeps the earlier lines; a write error is printed, and the caller
        // is not told.
        try (FileWriter writer = new FileWriter(file, true)) {
            // Fields go in the order events expects, so 1000, "a.Main", 250, 2 becomes the line
            // "1000\ta.Main\t250\t2".
            writer.write(time + "\t" + className + "\t" + duration + "\t" + state + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The time spent in each activity class, in ms, summed over the logged pauses. */
    public static Map<String, Long> totals() {
        // LinkedHashMap keeps the classes in the order they first paused.
        Map<String, Long> totals = new LinkedHashMap<>();
        for (String[] fields : events()) {
            // Only pause lines add time, so pauses of 250 ms and 400 ms for one class sum to 650.
            if (fields[3].equals("2")) {
                Long sum = totals.get(fields[1]);
                // Long.parseLong throws NumberFormatException on a duration that is not a number,
                // and that ends the whole call.
                totals.put(fields[1], (sum == null ? 0L : sum) + Long.parseLong(fields[2]));
            }
        }
        return totals;
    }

    /** One screen's use: how often it was opened (its resumes) and the time spent in it, in ms. */
    public static final class Usage {
        public final String className;
        public int count;
        public long time;

        Usage(String className) {
            this.className = className;
        }
    }

    /** Each logged screen's use, the longest used first; the rows of AppsDetailActivity (MultiViewAdapter). */
    public static List<Usage> usages() {
        Map<String, Usage> usages = new LinkedHashMap<>();
        for (String[] fields : events()) {
            // Every class seen gets a row, whether it resumed or paused, so a class that only
            // resumed shows a time of 0.
            Usage usage = usages.get(fields[1]);
            if (usage == null) {
                usage = new Usage(fields[1]);
                usages.put(fields[1], usage);
            }
            if (fields[3].equals("1")) {
                usage.count++;
            } else {
                usage.time += Long.parseLong(fields[2]);
            }
        }
        List<Usage> list = new ArrayList<>(usages.values());
        // Rows are sorted longest first, so times 650 and 900 put the 900 row first. List.sort is
        // stable, so ties keep the order in which the classes were first seen.
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** The logged events' fields (time, class, duration, state), oldest first. */
    private static List<String[]> events() {
        List<String[]> events = new ArrayList<>();
        if (file == null || !file.exists()) {
            return events;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                // Lines without exactly four fields are skipped; a blank line splits into one
                // empty field and is dropped.
                if (fields.length == 4) {
                    events.add(fields);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return events;
    }
}
