/*
 * Keeps the preview's context, workspace data and widget providers in public fields.
 * renderWithModel fills them and destroy clears them.
 */
package com.torrovex.launcher.graphics;

import com.torrovex.launcher.model.BgDataModel;

import java.util.HashMap;

/**
 * Renders the home-screen preview that the wallpaper picker shows, from the loaded workspace data
 * (BackgroundTask kind 2); destroyed when the picker lets the preview go (DispatchRunnable kind 13).
 */
public class PreviewSurfaceRenderer {
    public LauncherPreviewRenderer.PreviewContext previewContext;
    public BgDataModel dataModel;
    public HashMap widgetProviders;
    public boolean destroyed;

    /** Keeps what the preview is drawn from; a destroyed renderer draws nothing more. */
    public static void renderWithModel(PreviewSurfaceRenderer renderer, LauncherPreviewRenderer.PreviewContext context,
            BgDataModel dataModel, HashMap widgetProviders) {
        // A load that finishes after destroy returns here, so it cannot put data back into a
        // released renderer.
        if (renderer.destroyed) {
            return;
        }
        renderer.previewContext = context;
        renderer.dataModel = dataModel;
        renderer.widgetProviders = widgetProviders;
    }

    public void destroy() {
        // The flag is set before the fields are cleared and is never reset, so a destroyed
        // renderer stays empty.
        destroyed = true;
        previewContext = null;
        dataModel = null;
        widgetProviders = null;
    }
}
