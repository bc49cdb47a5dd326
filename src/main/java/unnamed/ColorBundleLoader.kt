/*
 * Fills the controller's color options in one of several ways chosen by boolean resources, then
 * reports the resulting list to the listener. The options can be adaptive ones built from the
 * wallpaper color, grouped ones, presets loaded on the IO dispatcher, or custom ones. For one
 * specific package, the custom options also get the first six presets appended.
 */
package unnamed

import android.util.Log
import com.android.customization.model.color.ColorSectionController
import com.android.wallpaper.util.WallpaperColorWrap
import com.welrovan.oreo.R
import unnamed.ColorSourceEntry as ColorSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

class ColorBundleLoader(
  private val controller: ColorSectionController,
  private val wallpaperColor: WallpaperColorWrap,
  private val listener: ColorSectionListener,
  private val colorSource: ColorSource,
  private val secondaryWallpaperColor: WallpaperColorWrap,
) {

  /**
   * On success the listener gets controller.colorOptions once; any throwable from a step is
   * logged, and the listener is not called.
   */
  suspend fun load() {
    try {
      val ctx = this.controller.context
      // The adaptive and grouped branches notify and return early, so applyWallpaperColors below
      // runs only on the preset and custom paths.
      if (ctx.resources.getBoolean(R.bool.color_section_wallpaper_adaptive)) {
        this.controller.loadAdaptiveColorOptions(this.wallpaperColor)
        this.controller.colorOptions?.size
        this.listener.onColorOptionsLoaded(this.controller.colorOptions)
        return
      } else {
        if (ctx.resources.getBoolean(R.bool.color_section_customize_group)) {
          this.controller.loadGroupedColorOptions()
          this.controller.colorOptions?.size
          this.listener.onColorOptionsLoaded(this.controller.colorOptions)
          return
        } else {
          val load_custom_color = ctx.resources.getBoolean(R.bool.load_custom_color)
          if (!load_custom_color) {
            withContext(Dispatchers.IO) {
              controller.loadPresetColorOptions()
            }
          } else {
            this.controller.loadCustomColorOptions()
            if (ctx.getPackageName() == "com.super13.launcher") {
              // Keep the custom colors and append the first six preset ones
              val tempList = ArrayList(Objects.requireNonNull(controller.colorOptions))
              // The copy is taken before loadPresetColorOptions replaces controller.colorOptions,
              // which keeps the custom entries.
              withContext(Dispatchers.IO) {
                controller.loadPresetColorOptions()
              }
              // If there are fewer than six presets, take(6) adds them all; a null list adds
              // nothing.
              tempList.addAll(controller.colorOptions?.take(6).orEmpty())
              controller.colorOptions = tempList
              var index = 0
              for (color in tempList) {
                // Every entry except index 1 gets true; with eight entries, indices 0 and 2 to 7
                // are true and index 1 is false.
                color.setPrimeTag(index != 1)
                index++
              }
            }
          }
        }
      }
      this.controller.applyWallpaperColors(this.wallpaperColor, this.secondaryWallpaperColor)
    } catch (error: Throwable) {
      Log.e("ColorSectionController", "Error loading theme bundles", error)
      return
    }
    this.listener.onColorOptionsLoaded(this.controller.colorOptions)
  }
}
