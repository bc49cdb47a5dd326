/*
 * Keeps a fixed renderer and a loader slot that stays null until something queues one.
 */
package com.welrovan.auto.wallpaper.render;

/** Hands the artwork to the renderer; a loader queued while the renderer is busy is applied later (DispatchRunnable kind 25). */
public class RenderController {
    public final MuzeiBlurRenderer renderer;
    public Object queuedLoader;

    public RenderController(MuzeiBlurRenderer renderer) {
        this.renderer = renderer;
    }
}
