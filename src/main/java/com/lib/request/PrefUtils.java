/*
 * Builds File paths for downloaded styles under context.getFilesDir(). A category root is
 * <filesDir>/<category> and a style is <root>/<name>. Layer-widget layouts use the "widget"
 * category, with an optional sub-category folder between. No method here creates folders or checks
 * that a file exists; Request.download makes the parents it writes into. readText loads a whole
 * file as UTF-8 and is how Request reads its cached lists.
 */
package com.lib.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where downloaded widget styles live: a folder per category (compose_widget, parallax_clock_cfg,
 * widget ...) under the app's files, a folder or file per style in it.
 */
public final class PrefUtils {
    /**
     * A single shared instance; the static helpers above delegate to it.
     */
    public static final Companion Companion = new Companion();

    public static File getWidgetDir(Context context, String category, String name) {
        return Companion.getFile(context, category, name);
    }

    public static File getWeatherWidgetDir(Context context, String name) {
        return Companion.getFile(context, "weather_widget", name);
    }

    public static final class Companion {
        public File getRootDir(Context context, String category) {
            return new File(context.getFilesDir(), category);
        }

        public File getFile(Context context, String category, String name) {
            return new File(getRootDir(context, category), name);
        }

        /** A layout downloaded for the layer-widget (ComposeWidgetView) of that name. */
        public File getWidgetDir(Context context, String name) {
            return getFile(context, "widget", name);
        }

        /** The same, within one category of layouts. */
        public File getCategoryWidgetDir(Context context, String category, String name) {
            // For example, category "clock" and name "a" give <filesDir>/widget/clock/a.
            return new File(getFile(context, "widget", category), name);
        }

        public String readText(File file) throws IOException {
            // try-with-resources closes the stream even when a read fails.
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // Reads until read returns -1 at the end of the file. The buffer is never empty,
                // so a count of 0 cannot end the loop early.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        }
    }
}
