/*
 * Adds nothing to RenderController; it gives the demo screen its own type for the same renderer.
 */
package com.welrovan.auto.wallpaper.render;

/** The render controller of the demo (tutorial) screen, which blurs its artwork (DispatchRunnable kind 8). */
public class DemoRenderController extends RenderController {
    public DemoRenderController(MuzeiBlurRenderer renderer) {
        super(renderer);
    }
}
