package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.TimeZone;
import java.util.Optional;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Writes the wallpaper in the background, then rewrites the stored home and/or lock metadata.
 * destination is 0 for home, 1 for lock, and 2 for both.
 */
public final class WallpaperSetTask extends AsyncTask<Void, Void, Boolean> {

	public final WallpaperInfo info;
	public final AdConfigBuilder persister;
	public final int destination;
	public final ResultCallback2 callback;
	public Bitmap bitmap;

	public WallpaperSetTask(AdConfigBuilder persister, WallpaperInfo info, Bitmap bitmap2, int destination, ResultCallback2 result) {
		this.persister = persister;
		this.info = info;
		bitmap = bitmap2;
		this.destination = destination;
		callback = result;
	}

	@Override
	public final Boolean doInBackground(Void[] api) {
		InputStream wallpaperStream = null;
		// 1, 2 and 3 match WallpaperManager's FLAG_SYSTEM, FLAG_LOCK and both flags together.
		int m = 1;
		if (destination == 0) {
			m = 1;
		} else if (destination == 1) {
			m = 2;
		} else {
			m = 3;
		}
		boolean fromJavascript = info.getVersion() == 1;
		int result = 0;
		if (bitmap != null) {
			MultiplexedWrapper wrapper = (MultiplexedWrapper) persister.secondaryId;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// PNG is lossless, so 100 is ignored. If compression fails, the raw bitmap is passed
			// instead.
			if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
				try {
					byte[] bitmapData = bos.toByteArray();
					ByteArrayInputStream bais = new ByteArrayInputStream(bitmapData);
					result = wrapper.setWallpaperStream(bais, fromJavascript, m);
				} catch (IOException e) {
					Log.e("WallpaperPersister", "unable to write stream to wallpaper manager");
				}
			} else {
				Log.e("WallpaperPersister", "unable to compress wallpaper");
				try {
					result = wrapper.setWallpaperBitmap(bitmap, m, fromJavascript);
				} catch (IOException e) {
					Log.e("WallpaperPersister", "unable to set wallpaper");
				}
			}
		} else {
			Log.e("WallpaperPersister", "Both the wallpaper bitmap and input stream are null so we're unable to set any kind of wallpaper here.");
		}
		// Only a positive id counts as success. A thrown IOException or a null bitmap leaves
		// result at 0, so no preference is touched.
		boolean success = result > 0;
		if (success) {
			// This copies the home metadata into the lock keys. It must run before the home block
			// below clears those home keys.
			if (destination == 0 && ((SharedPreferences) ((WallpaperPreferences) persister.appKey).primaryBackupPreference).getInt("wallpaper_presentation_mode", 1) == 2 && Build.VERSION.SDK_INT >= 24) {
				WallpaperPreferences prefs = (WallpaperPreferences) persister.appKey;
				SharedPreferences backupPrefs = (SharedPreferences) prefs.primaryBackupPreference;
				prefs.setAttributionLines(Arrays.asList(new String[]{
					backupPrefs.getString("home_wallpaper_attribution_line_1", null),
					backupPrefs.getString("home_wallpaper_attribution_line_2", null),
					backupPrefs.getString("home_wallpaper_attribution_line_3", null)
				}));
				Context ctx = (Context) prefs.context;
				backupPrefs.edit().putString("lock_wallpaper_action_url", backupPrefs.getString("home_wallpaper_action_url", null)).apply();
				String actionLabel = backupPrefs.getString("home_wallpaper_action_label", null);
				int labelId = actionLabel == null ? 0 : ctx.getResources().getIdentifier(actionLabel, "string", ctx.getPackageName());
				prefs.setActionResource(labelId, "lock_wallpaper_action_label");
				String actionIcon = backupPrefs.getString("home_wallpaper_action_icon", null);
				int iconId = actionIcon == null ? 0 : ctx.getResources().getIdentifier(actionIcon, "drawable", ctx.getPackageName());
				prefs.setActionResource(iconId, "lock_wallpaper_action_icon");
				backupPrefs.edit().putString("lock_wallpaper_collection_id", backupPrefs.getString("home_wallpaper_collection_id", null)).apply();

				// Keeps the lock id as it stands now, read with position 2.
				int lockWallpaperId = ((MultiplexedWrapper) persister.secondaryId).getPosition(2);
				((SharedPreferences) prefs.wallpaperPrefs).edit().putInt("lock_wallpaper_id", lockWallpaperId).apply();
			}

			if (destination == 0 || destination == 2) {
				WallpaperPreferences prefs = (WallpaperPreferences) persister.appKey;
				SharedPreferences wallpaperPrefs = (SharedPreferences) prefs.wallpaperPrefs;
				String s = wallpaperPrefs.getString("home_wallpaper_backing_file", null);
				if (!TextUtils.isEmpty(s)) {
					File backingFile = new File(s);
					backingFile.delete();
				}
				((SharedPreferences) prefs.primaryBackupPreference).edit().remove("home_wallpaper_attribution_line_1").remove("home_wallpaper_attribution_line_2").remove("home_wallpaper_attribution_line_3").remove("home_wallpaper_action_url").remove("home_wallpaper_action_label").remove("home_wallpaper_action_icon").remove("home_wallpaper_hash_code").apply();
				wallpaperPrefs.edit().remove("home_wallpaper_package_name").remove("home_wallpaper_id").remove("home_wallpaper_remote_id").remove("home_wallpaper_service_name").remove("home_wallpaper_base_image_url").remove("home_wallpaper_backing_file").apply();
				if (Build.VERSION.SDK_INT >= 24) {
					((SharedPreferences) prefs.wallpaperPrefs).edit().putInt("home_wallpaper_id", result).apply();
				}
				Context context = (Context) persister.providerName;
				((WallpaperManager) persister.wallpaperManager).forgetLoadedWallpaper();
				WallpaperManager manager = (WallpaperManager) ((MultiplexedWrapper) persister.secondaryId).delegate;
				Drawable d;
				// If reading the current wallpaper throws, the built-in one is hashed instead.
				try {
					d = manager.getDrawable();
				} catch (Exception e) {
					d = manager.getBuiltInDrawable();
				}
				Bitmap bitmapTmp = ((BitmapDrawable) d).getBitmap();
				bitmap = bitmapTmp;
				// The hash comes from the image read back from the manager, not from the input
				// bitmap.
				long hash = ObjectUtils.hashBitmap(bitmap);
				WallpaperColorWrap.fromBitmap(bitmap);

				SharedPreferences backupPrefs = (SharedPreferences) prefs.primaryBackupPreference;
				backupPrefs.edit().putLong("home_wallpaper_hash_code", hash).apply();
				List lines = info.getTitles(context);
				SharedPreferences.Editor e = backupPrefs.edit();
				// At most three attribution lines are stored. Any extra lines are dropped, and
				// missing ones stay absent because they were removed above.
				if (lines.size() > 0) {
					e.putString("home_wallpaper_attribution_line_1", (String)lines.get(0));
				}
				if (lines.size() > 1) {
					e.putString("home_wallpaper_attribution_line_2", (String)lines.get(1));
				}
				if (lines.size() > 2) {
					e.putString("home_wallpaper_attribution_line_3", (String)lines.get(2));
				}
				e.apply();
				wallpaperPrefs.edit().putString("home_wallpaper_base_image_url", null).apply();
				backupPrefs.edit().putString("home_wallpaper_action_url", info.getSummary()).apply();
				prefs.setActionResource(info.getTitleResId(), "home_wallpaper_action_label");
				prefs.setActionResource(info.getIconResId(), "home_wallpaper_action_icon");
				backupPrefs.edit().putString("home_wallpaper_collection_id", info.getCollectionId(context)).apply();
				wallpaperPrefs.edit().putString("home_wallpaper_remote_id", info.getWallpaperId()).apply();
				// Written once only, as an eight-digit yyyyMMdd integer in UTC. The key is shared
				// with the lock branch, so whichever branch runs first sets it.
				if (wallpaperPrefs.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
					Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
					int formattedWallpaperDate = Integer.parseInt(sdf.format(cal.getTime()));
					wallpaperPrefs.edit().putInt("first_wallpaper_apply_date_since_setup", formattedWallpaperDate).apply();
				}
				if (TextUtils.isEmpty(info.getWallpaperId())) {
					String.valueOf(hash);
				}
				((SharedPreferences) prefs.primaryBackupPreference).edit().putInt("wallpaper_presentation_mode", 1).apply();
			}

			if (destination == 1 || destination == 2) {
				WallpaperPreferences prefs = (WallpaperPreferences) persister.appKey;
				SharedPreferences wallpaperPrefs = (SharedPreferences) prefs.wallpaperPrefs;
				String s = wallpaperPrefs.getString("lock_wallpaper_backing_file", null);
				if (!TextUtils.isEmpty(s)) {
					File backingFile = new File(s);
					backingFile.delete();
				}
				((SharedPreferences) prefs.primaryBackupPreference).edit().remove("lock_wallpaper_attribution_line_1").remove("lock_wallpaper_attribution_line_2").remove("lock_wallpaper_attribution_line_3").remove("lock_wallpaper_action_url").remove("lock_wallpaper_action_label").remove("lock_wallpaper_action_icon").remove("lock_wallpaper_collection_id").remove("lock_wallpaper_hash_code").apply();
				wallpaperPrefs.edit().remove("lock_wallpaper_id").remove("lock_wallpaper_backing_file").remove("lock_wallpaper_remote_id").apply();
				WallpaperPreferences lockPrefs = (WallpaperPreferences) persister.appKey;
				Context context = (Context) persister.providerName;
				SharedPreferences lockWallpaperPrefs = (SharedPreferences) lockPrefs.wallpaperPrefs;
				SharedPreferences backupPrefs = (SharedPreferences) lockPrefs.primaryBackupPreference;
				// With destination 2, the home and lock ids both get the same result.
				lockWallpaperPrefs.edit().putInt("lock_wallpaper_id", result).apply();
				lockPrefs.setAttributionLines(info.getTitles(context));
				backupPrefs.edit().putString("lock_wallpaper_action_url", info.getSummary()).apply();
				lockPrefs.setActionResource(info.getTitleResId(), "lock_wallpaper_action_label");
				lockPrefs.setActionResource(info.getIconResId(), "lock_wallpaper_action_icon");
				backupPrefs.edit().putString("lock_wallpaper_collection_id", info.getCollectionId(context)).apply();
				lockWallpaperPrefs.edit().putString("lock_wallpaper_remote_id", info.getWallpaperId()).apply();
				if (lockWallpaperPrefs.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
					Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
					int formattedWallpaperDate = Integer.parseInt(sdf.format(cal.getTime()));
					lockWallpaperPrefs.edit().putInt("first_wallpaper_apply_date_since_setup", formattedWallpaperDate).apply();
				}
				// If the lock file cannot be opened, that failure is ignored and only
				// lock_wallpaper_hash_code stays unset.
				ParcelFileDescriptor fd = null;
				try {
					fd = ((MultiplexedWrapper) persister.secondaryId).openFileDescriptor(2);
				} catch (Exception e) {

				}
				if (fd != null) {
					Bitmap lockWallpaper = null;
					try {
						wallpaperStream = new FileInputStream(fd.getFileDescriptor());
						lockWallpaper = BitmapFactory.decodeStream(wallpaperStream);
						fd.close();
					} catch (Exception e) {
						Log.e("WallpaperPersister", "IO exception when closing the file descriptor.");
					} finally {
						// The stream is closed in every case, even when decoding or closing the
						// descriptor throws.
						if (wallpaperStream != null) {
							try {
								wallpaperStream.close();
							} catch (IOException e) {
								Log.e("WallpaperPersister", "IO exception when closing the input stream for the lock screen WP.");
							}
						}
					}
					// Decoding can return null. In that case no lock hash is written.
					if (lockWallpaper != null) {
						long hash = ObjectUtils.hashBitmap(lockWallpaper);
						backupPrefs.edit().putLong("lock_wallpaper_hash_code", hash).apply();
					}
				}
			}
			((SharedPreferences) ((WallpaperPreferences) persister.appKey).wallpaperPrefs).edit().remove("daily_rotation_timestamps").remove("daily_wallpaper_enabled_timestamp").apply();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void onPostExecute(Boolean oh) {
		boolean success = oh;
		ResultCallback2 callback = this.callback;
		if (success) {
			WallpaperSetter holder = (WallpaperSetter) callback.holder;
			FragmentActivity activity = (FragmentActivity) callback.activity;
			((SharedPreferences) ((WallpaperPreferences) holder.favorites).wallpaperPrefs).edit().putInt("pending_wallpaper_set_status", 0).apply();
			// The dialog is cleared after dismissal so a later success does not dismiss it again.
			Dialog dialog = (ProgressDialog) holder.progressDialog;
			if (dialog != null) {
				dialog.dismiss();
				holder.progressDialog = null;
			}
			((Optional) holder.orientation).ifPresent(new ActivityActionConsumer(holder, activity));
			((ColorSectionListener) callback.listener).onSuccess();
			ArrayList dispatchers = (ArrayList) ((ListenerRegistry) persister.placement).listeners;
			if (dispatchers.size() > 0) {
				dispatchers.get(0).getClass();
				UtilityDispatcher.throwClassCast();
			}
		} else {
			// Failure is reported with a null argument.
			callback.reportFailure(null);
		}
	}

}
