/*
 * One process-wide static flag that starts false, so downloads open in the preview.
 */
package unnamed;

/** Whether a downloaded wallpaper opens in the cropper (true) or in the preview (false), which has its own edit button. */
public final class DeviceConfig {
    public static boolean useCropper;
}
