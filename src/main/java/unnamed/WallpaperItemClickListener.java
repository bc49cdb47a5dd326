/*
 * Turns a tap in the wallpaper list into an action: the first row opens the photo picker, and
 * every other row reads its item from the view's list, one index back, and dispatches on the
 * item's type string. Static images go by file URI to a crop or set screen, chosen by a device
 * flag. Video items are either applied through the video wallpaper service or previewed. Every
 * other live type except gradient first checks that its asset exists on disk, then stores the path
 * and starts the matching wallpaper service. The listener holds no state of its own; it reads and
 * writes the view's activity, items and videoPath.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.livewallpaper.LiveWallpapers;
import com.welrovan.theme.store.livewallpaper.bezierclock.BezierWallpaperService;
import com.welrovan.theme.store.livewallpaper.gradient.GradientWallpaperService;
import com.welrovan.theme.store.livewallpaper.hypnoclock.Clock2WallpaperService;
import com.welrovan.theme.store.livewallpaper.particle.ParticleWallpaperServices;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ01WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ02WallpaperServices;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ03WallpaperServices;

import java.io.File;

public final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Source of the host activity, the item list and the shared videoPath field; it is read on
     * every click, so changes to the view's list show up on the next tap.
     */
    public final MineWallpaperView wallpaperView;

    public WallpaperItemClickListener(MineWallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    /**
     * Types that match none of the branches below fall through and do nothing. Every branch
     * returns right after its single action, so at most one wallpaper is applied per tap.
     */
    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        // Activity used to start screens and services and as the context for stored preferences,
        // kept apart from getContext(), which is only used for the picker cast and the intent
        // class.
        Activity appCompat = wallpaperView.activity;
        if (position == 0) {
            // The first entry launches the picker registered by the host activity
            if (wallpaperView.getContext() instanceof KKStoreTabHostActivity) {
                // The launcher is registered by the tab host, so the picked image is delivered to
                // the callback registered there and not to this listener. If the view lives in any
                // other context, tapping the first row does nothing.
                ActivityResultLauncher pickerLauncher = ((KKStoreTabHostActivity) wallpaperView.getContext()).pickerLauncher;
                // Pictures only.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                pickerLauncher.launch(request, null);
            }
            return;
        }
        // Row 0 is the picker entry, so list rows are shifted by one: tapping position 3 reads
        // items.get(2). The cast assumes every entry in items is a WallpaperItem2.
        WallpaperItem2 wallpaperItem = (WallpaperItem2) wallpaperView.items.get(position - 1);
        if (wallpaperItem.type.equals("normal")) {
            Intent intent = new Intent();
            // The flag decides whether the user first crops the image or goes straight to applying
            // it; both screens receive the same file URI.
            if (DeviceConfig.useCropper) {
                intent.setClass(wallpaperView.getContext(), WallpaperCropperActivity.class);
            } else {
                intent.setClass(wallpaperView.getContext(), WallpaperSetActivity.class);
            }
            // The stored path points at a thumbnail, so the full image is found by dropping every
            // "thumb/" segment and trying extensions in order. For example, "w/thumb/a.png"
            // becomes "w/a.jpg"; if that is missing, "w/a.jpeg"; if that is missing too,
            // "w/a.png". The last name is used even if it does not exist either.
            String original = wallpaperItem.path.replace("thumb/", "").replace(".png", ".jpg");
            File file = new File(original);
            if (!file.exists()) {
                original = original.replace(".jpg", ".jpeg");
                File file2 = new File(original);
                if (!file2.exists()) {
                    original = original.replace(".jpeg", ".png");
                }
            }
            File file3 = new File(original);
            intent.setData(Uri.fromFile(file3));
            // Request code 1 is how the activity's onActivityResult tells this screen's result
            // apart from others.
            appCompat.startActivityForResult(intent, 1);
            return;
        }
        if (wallpaperItem.type.equals("type_water_ripple_wallpaper")) {
            String name = wallpaperItem.name;
            // Both paths stay relative here. They are prefixed with the storage root only for the
            // existence checks, and the relative forms are what get stored.
            String result = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", File.separator, name, File.separator, "background.png");
            String maskPath = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", File.separator, name, File.separator, "mask.png");
            String separator = File.separator;
            File file4 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator, result));
            String separator2 = File.separator;
            File file5 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator2, maskPath));
            // Both the background and the mask must be present; if either is missing the tap is
            // ignored silently.
            if (file4.exists() && file5.exists()) {
                LiveWallpapers.setLiveWallpaperWithMask(appCompat, result, maskPath);
                return;
            }
            return;
        }
        if (wallpaperItem.type.equals("type_video_wallpaper")) {
            String name2 = wallpaperItem.name;
            // Stored on the view, not in a local, so the view can read the chosen video path
            // later. For example, the name "rain" gives "<external files
            // dir>/VideoWallpaper/rain.mp4".
            wallpaperView.videoPath = (appCompat.getExternalFilesDir(null) + "/").concat("VideoWallpaper/" + name2 + ".mp4");
            File file6 = new File(wallpaperView.videoPath);
            if (file6.exists()) {
                // When the video service is not yet running, the path and name are saved before
                // the service is set, so it can read which video to play. Once it is running, the
                // tap opens a preview instead and nothing is saved.
                if (!CollectionUtils.isServiceRunning(appCompat, VideoWallpaperService.class.getName())) {
                    CollectionUtils.saveVideoPath(appCompat, wallpaperView.videoPath);
                    CollectionUtils.saveVideoName(appCompat, name2);
                    VideoWallpaperService.setWallpaper(appCompat);
                    return;
                }
                // Passes the list index, one less than the row position, matching the lookup in
                // items above.
                VideoPreviewActivity.open(appCompat, position - 1, null, null, name2);
                return;
            }
            return;
        }
        // Gradient is the only live type that starts its service without checking a file first.
        if (wallpaperItem.type.equals("gradient")) {
            LiveWallpapers.startLiveWallpaper(appCompat, GradientWallpaperService.class);
            return;
        }
        // Shared result slot for the live types below. In each of them the switch matches the type
        // just tested, so it is always assigned before use.
        String result2 = null;
        // Inside this branch only the clock case of the switch can run. That case builds a path
        // already prefixed with the storage root, so the File below checks it directly and the
        // same full path is stored.
        if (wallpaperItem.type.equals("bezier_clock")) {
            String name3 = wallpaperItem.name;
            String str3 = wallpaperItem.type;
            String separator3 = File.separator;
            switch (str3) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator4 = File.separator;
                    StringBuilder sb = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb, KKStoreTabHostActivity.storagePath, separator4, ".ThemePlay/wallpaper/LiveWallpaper", separator4);
                    result2 = StringBuilderUtils.buildPath(sb, name3, separator4, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator3, name3, separator3, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator3, name3, separator3, "background.jpg");
                    break;
                }
            }
            // No storage-root prefix is added here, unlike the particle and wave branches, because
            // the clock case already included it.
            File file7 = new File(result2);
            if (file7.exists()) {
                LiveWallpapers.setBezierWallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, BezierWallpaperService.class);
                return;
            }
            return;
        }
        // Same as the bezier branch, but the background path is stored as the hypnotic clock's and
        // a different service is started.
        if (wallpaperItem.type.equals("hypnotic_clock")) {
            String name4 = wallpaperItem.name;
            String str5 = wallpaperItem.type;
            String separator5 = File.separator;
            switch (str5) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator6 = File.separator;
                    StringBuilder sb2 = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb2, KKStoreTabHostActivity.storagePath, separator6, ".ThemePlay/wallpaper/LiveWallpaper", separator6);
                    result2 = StringBuilderUtils.buildPath(sb2, name4, separator6, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator5, name4, separator5, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator5, name4, separator5, "background.jpg");
                    break;
                }
            }
            // A missing background.jpg means nothing is applied and no message is shown.
            File file8 = new File(result2);
            if (file8.exists()) {
                LiveWallpapers.setHypnoWallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, Clock2WallpaperService.class);
                return;
            }
            return;
        }
        // Only the "particle" case can match here. It yields a path relative to the storage root,
        // which is prefixed only for the existence check below.
        if (wallpaperItem.type.equals("particle")) {
            String name5 = wallpaperItem.name;
            String str7 = wallpaperItem.type;
            String separator7 = File.separator;
            switch (str7) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator8 = File.separator;
                    StringBuilder sb3 = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb3, KKStoreTabHostActivity.storagePath, separator8, ".ThemePlay/wallpaper/LiveWallpaper", separator8);
                    result2 = StringBuilderUtils.buildPath(sb3, name5, separator8, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator7, name5, separator7, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator7, name5, separator7, "background.jpg");
                    break;
                }
            }
            File file9 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator7, result2));
            if (file9.exists()) {
                // The relative path, not the prefixed one checked above, is what gets stored for
                // the service.
                LiveWallpapers.setParticleWallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, ParticleWallpaperServices.class);
                return;
            }
            return;
        }
        // The three wave types share one path pattern, background.jpg in the item's folder. They
        // differ only in the setter and the service class they use.
        if (wallpaperItem.type.equals("xperiaz01")) {
            String name6 = wallpaperItem.name;
            String str11 = wallpaperItem.type;
            String separator11 = File.separator;
            switch (str11) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator12 = File.separator;
                    StringBuilder sb5 = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb5, KKStoreTabHostActivity.storagePath, separator12, ".ThemePlay/wallpaper/LiveWallpaper", separator12);
                    result2 = StringBuilderUtils.buildPath(sb5, name6, separator12, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator11, name6, separator11, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator11, name6, separator11, "background.jpg");
                    break;
                }
            }
            // Existence is checked on the full path under the storage root, while the setter
            // receives the relative path.
            File file10 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator11, result2));
            if (file10.exists()) {
                LiveWallpapers.setXperiaZ01Wallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, XperiaZ01WallpaperServices.class);
                return;
            }
            return;
        }
        // Same flow as the previous wave type, with its own setter and service.
        if (wallpaperItem.type.equals("xperiaz02")) {
            String name7 = wallpaperItem.name;
            String str15 = wallpaperItem.type;
            String separator15 = File.separator;
            switch (str15) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator16 = File.separator;
                    StringBuilder sb7 = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb7, KKStoreTabHostActivity.storagePath, separator16, ".ThemePlay/wallpaper/LiveWallpaper", separator16);
                    result2 = StringBuilderUtils.buildPath(sb7, name7, separator16, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator15, name7, separator15, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator15, name7, separator15, "background.jpg");
                    break;
                }
            }
            File file11 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator15, result2));
            if (file11.exists()) {
                LiveWallpapers.setXperiaZ02Wallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, XperiaZ02WallpaperServices.class);
                return;
            }
            return;
        }
        // Same flow as the other two wave types, with its own setter and service.
        if (wallpaperItem.type.equals("xperiaz03")) {
            String name8 = wallpaperItem.name;
            String str19 = wallpaperItem.type;
            String separator19 = File.separator;
            switch (str19) {
                case "hypnotic_clock":
                case "bezier_clock": {
                    String separator20 = File.separator;
                    StringBuilder sb9 = new StringBuilder();
                    StringBuilderUtils.appendBasePath(sb9, KKStoreTabHostActivity.storagePath, separator20, ".ThemePlay/wallpaper/LiveWallpaper", separator20);
                    result2 = StringBuilderUtils.buildPath(sb9, name8, separator20, "background.jpg");
                    break;
                }
                case "type_water_ripple_wallpaper": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator19, name8, separator19, "background.png");
                    break;
                }
                case "xperiaz01":
                case "xperiaz02":
                case "xperiaz03":
                case "particle": {
                    result2 = PathUtils.joinPath(".ThemePlay/wallpaper/LiveWallpaper", separator19, name8, separator19, "background.jpg");
                    break;
                }
            }
            File file12 = new File(StringBuilderUtils.buildPath(new StringBuilder(), KKStoreTabHostActivity.storagePath, separator19, result2));
            if (file12.exists()) {
                LiveWallpapers.setXperiaZ03Wallpaper(appCompat, result2);
                LiveWallpapers.startLiveWallpaper(appCompat, XperiaZ03WallpaperServices.class);
                return;
            }
            return;
        }
        // The item name is used as the folder name under the live wallpaper directory. For
        // example, "nebula" checks "<storage>/.ThemePlay/wallpaper/LiveWallpaper/nebula" with the
        // ".zip" suffix, then applies the same path without the suffix.
        if (wallpaperItem.type.equals("space")) {
            String cameraPreviewInfo = wallpaperItem.name;
            String separator23 = File.separator;
            String separator24 = File.separator;
            // The archive decides availability; the unpacked folder is what gets applied
            StringBuilder sb11 = new StringBuilder();
            StringBuilderUtils.appendBasePath(sb11, KKStoreTabHostActivity.storagePath, separator23, ".ThemePlay/wallpaper/LiveWallpaper", separator24);
            String zipPath = StringBuilderUtils.buildZipPath(sb11, cameraPreviewInfo, ".zip");
            String separator25 = File.separator;
            String separator26 = File.separator;
            StringBuilder sb12 = new StringBuilder();
            StringBuilderUtils.appendBasePath(sb12, KKStoreTabHostActivity.storagePath, separator25, ".ThemePlay/wallpaper/LiveWallpaper", separator26);
            sb12.append(cameraPreviewInfo);
            String unzippedPath = sb12.toString();
            File file13 = new File(zipPath);
            // Only the archive's presence is checked. The folder path handed to the setter is not
            // checked for existence.
            if (file13.exists()) {
                LiveWallpapers.setSpaceWallpaper(appCompat, unzippedPath);
                LiveWallpapers.startLiveWallpaper(appCompat, SpaceWallpaperServices.class);
            }
        }
    }
}
