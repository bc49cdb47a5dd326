/*
 * A plain holder for three strings, with no constructor and no checks. Every field stays null
 * until the code that fills the grid assigns it.
 */
package unnamed;

/**
 * One entry of the "Mine" wallpaper grid: type "normal" (a downloaded picture, path of its thumbnail)
 * or a live wallpaper's type (type_water_ripple_wallpaper, type_video_wallpaper, gradient,
 * bezier_clock, hypnotic_clock, particle, xperiaz01-03, space) with its name.
 */
public final class WallpaperItem2 {
    public String type;
    public String path;
    public String name;
}
