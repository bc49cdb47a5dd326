/*
 * Dispatches one broadcast to one of six handlers, chosen by the kind given at construction, each
 * acting on the target object passed with it. Kind 0 pushes the current connectivity state to
 * registered picker activities, 1 updates a clock's color mode, 2 syncs a corner switch with a
 * stored preference, 3 shows a purchase-failure dialog, 4 reloads a video wallpaper's player, and
 * any other value reloads the wave wallpaper's image paths. The receiver keeps no state of its
 * own; every change goes to the target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.torrovex.ad.billing.PrimeActivity;
import com.torrovex.ad.billing.PrimeActivityNew;
import com.weather.widget.LiuDigtalClock;

import java.util.ArrayList;

import rounded.corners.roundcorner.MainActivity;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch in onReceive and so fixes what type target must be; a target of another
     * type makes that branch's cast throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        boolean active = false;
        String newVideoPath = null;

        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConnectivityHolder nc = (ConnectivityHolder) obj;
                ConnectivityManager connectivityManager = (ConnectivityManager) nc.connectivityManager;
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network, or one that is not yet connected, counts as offline (0).
                if (networkInfo != null && networkInfo.isConnected()) {
                    active = true;
                }
                ArrayList arrayList = (ArrayList) nc.listeners;
                for (int n = 0; n < arrayList.size(); n++) {
                    // Each listener's activity is set to 1 or 0, and the field is only written
                    // when it differs from the value already held.
                    if ((active ? 1 : 0) != ((PickerActivityHolder) arrayList.get(n)).activity.networkState) {
                        ((PickerActivityHolder) arrayList.get(n)).activity.networkState = active ? 1 : 0;
                    }
                }
                return;
            case 1:
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) obj;
                intent.getAction();
                String color = intent.getStringExtra("extra_color");
                boolean isAuto = TextUtils.equals("Auto", color);
                boolean isDarkColor = TextUtils.equals("Dark", color);
                boolean isLightColor = TextUtils.equals("Light", color);
                // At most one of the three flags is true. Any other extra, including a missing
                // one, leaves the clock's flags as they were, but the clock is still told of a
                // wallpaper change below.
                if (isAuto || isDarkColor || isLightColor) {
                    LiuDigtalClock.setAutoColor(liuDigtalClock, isAuto);
                    LiuDigtalClock.setDarkColor(liuDigtalClock, isDarkColor);
                    LiuDigtalClock.setLightColor(liuDigtalClock, isLightColor);
                }
                liuDigtalClock.onWallpaperChange();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                // Only the action built from this app's package name is handled; the switch then
                // mirrors pref_enable_corner, which is false when unset.
                if (intent.getAction() != null && intent.getAction().equals(mainActivity.getPackageName() + ".action_enable_corner")) {
                    mainActivity.enableCornerSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_corner", false));
                    return;
                }
                return;
            case 3:
                PrimeActivity primeActivity = (PrimeActivityNew) obj;
                // Nothing happens unless billing was set up; then the loading dialog is replaced
                // by a failure dialog whose only button is cancel, which just closes it.
                if (primeActivity.billingManager != null) {
                    primeActivity.dismissLoadingDialog();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(primeActivity, ThemeUtils.getDialogThemeRes(primeActivity));
                    builder.setTitle(R.string.prime_fail).setMessage(R.string.prime_fail_msg).setNegativeButton(R.string.cancel, null);
                    builder.show();
                    return;
                }
                return;
            case 4:
                final VideoWallpaperService videoWallpaperService = (VideoWallpaperService) obj;
                videoWallpaperService.getApplicationContext();
                final VideoEngine videoEngine = videoWallpaperService.engine;
                // Runs only when the engine already has a player; the old one is stopped and
                // released before a fresh MediaPlayer takes its place.
                if (videoEngine != null && videoEngine.mediaPlayer != null) {
                    videoEngine.mediaPlayer.stop();
                    videoWallpaperService.engine.mediaPlayer.release();
                    videoEngine.mediaPlayer = null;
                    final VideoWallpaperService service = videoEngine.service;
                    Context serviceContext = service.context;
                    videoEngine.mediaPlayer = new MediaPlayer();
                    try {
                        // Waits 200 ms before reading the saved path; if interrupted, the path
                        // stays null and the new player is left without a source.
                        Thread.sleep(200L);
                        newVideoPath = serviceContext.getSharedPreferences("video_path_name", 4).getString("video_path", null);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (newVideoPath != null) {
                        try {
                            videoEngine.mediaPlayer.setSurface(videoEngine.getSurfaceHolder().getSurface());
                            videoEngine.mediaPlayer.setDataSource(newVideoPath);
                            boolean hasVoice = PreferenceManager.getDefaultSharedPreferences(serviceContext).getBoolean("wallpaper_has_voice", false);
                            MediaPlayer mediaPlayer = videoEngine.mediaPlayer;
                            // Volume is 0.5 on both channels when wallpaper_has_voice is set, and
                            // 0 otherwise.
                            if (hasVoice) {
                                float leftVolume = 0.5f;
                                mediaPlayer.setVolume(leftVolume, leftVolume);
                            } else {
                                float leftVolume2 = 0.0f;
                                mediaPlayer.setVolume(leftVolume2, leftVolume2);
                            }
                            videoEngine.mediaPlayer.setLooping(true);
                            // prepare blocks until the player is ready; any failure during setup
                            // is only printed, and the new player stays in place unprepared.
                            videoEngine.mediaPlayer.prepare();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        service.getApplicationContext();
                    }
                }
                return;
            default:
                WaveWallpaperRenderer waveWallpaper = (WaveWallpaperRenderer) obj;
                Object obj2 = waveWallpaper.service;
                String action = intent.getAction();
                // Only the wave wallpaper action reloads: it marks a reload as pending and reads
                // both paths, each empty when nothing is saved.
                if (action != null && action.equals("action_change_wave_wallpaper")) {
                    waveWallpaper.reloadPending = true;
                    waveWallpaper.backgroundPath = ((Context) obj2).getApplicationContext().getSharedPreferences("live_wallpaper_shared_preferences", 4).getString("water_ripple_wallpaper_background_path", "");
                    waveWallpaper.maskPath = ((Context) obj2).getApplicationContext().getSharedPreferences("live_wallpaper_shared_preferences", 4).getString("water_ripple_wallpaper_mask_path", "");
                    return;
                }
                return;
        }
    }
}
