/*
 * Holds only the nested PreviewContext, a wrapper that passes every call through to its base
 * context unchanged.
 */
package com.torrovex.launcher.graphics;

import android.content.Context;
import android.content.ContextWrapper;

/** Draws a preview of the launcher's home screen. */
public class LauncherPreviewRenderer {
    /** The context the preview is drawn in, wrapping the app's context. */
    public static class PreviewContext extends ContextWrapper {
        public PreviewContext(Context base) {
            super(base);
        }
    }
}
