/*
 * Ties a MediaPlayer's life to the wallpaper surface. The player is made and started in
 * onSurfaceCreated, paused and resumed as visibility changes, and released in onSurfaceDestroyed.
 * The mediaPlayer field stays null when no path is saved or after the surface is gone, and the
 * later callbacks check for that before using it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;

/**
 * The video wallpaper's engine: loops the video whose path the store saved ("video_path_name"
 * preferences, "video_path") on the wallpaper surface, with sound at half volume when
 * "wallpaper_has_voice" is set. ActionReceiver kind 4 swaps its player when another video is chosen.
 */
public class VideoEngine extends WallpaperService.Engine {
    public final VideoWallpaperService service;
    public MediaPlayer mediaPlayer;

    public VideoEngine(VideoWallpaperService service) {
        // service.super() is Java's syntax for constructing an inner class of WallpaperService; it
        // binds the engine to that service instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // Mode 4 is MODE_MULTI_PROCESS: the store writes the path from the app's process.
        String path = service.getSharedPreferences("video_path_name", 4).getString("video_path", null);
        // Without a saved path no player is made, so the visibility and destroy callbacks do
        // nothing.
        if (path == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The surface is set before prepare, so the decoded video renders onto the wallpaper.
            mediaPlayer.setSurface(holder.getSurface());
            mediaPlayer.setDataSource(path);
            // When "wallpaper_has_voice" is unset or false the volume is 0, so the video plays
            // muted.
            float volume = PreferenceManager.getDefaultSharedPreferences(service).getBoolean("wallpaper_has_voice", false) ? 0.5f : 0f;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (mediaPlayer == null) {
            return;
        }
        if (visible) {
            // Calling start on a paused player resumes it from where it paused.
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        if (mediaPlayer != null) {
            // release frees the player's resources, and nulling the field makes later visibility
            // calls skip it until a new surface creates another player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
