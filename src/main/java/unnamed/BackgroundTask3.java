/*
 * Runs one of three background jobs chosen by mode, then hands the result back on the main thread
 * in onPostExecute. Mode 0 builds the launcher app list for a SelectAppsActivity, sorts it, seeds
 * the shared static lists and then calls onAppsLoaded. Mode 1 decodes an image file, scales it to
 * the screen, applies it as wallpaper and then calls showApplySuccess. Any other mode parses an
 * SVG from an InputStream and sets it on an SVGImageView. For modes 0 and 1, target holds a
 * WeakReference, so a collected activity is skipped rather than kept alive.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackgroundTask3 extends AsyncTask {
    /**
     * Selects the job in both doInBackground and onPostExecute; the SVGImageView constructor sets
     * it to 2.
     */
    public final int mode;
    /**
     * For modes 0 and 1 this is a WeakReference to the activity, which the caller assigns after
     * the int constructor and before execution. Otherwise it is the SVGImageView itself, held
     * directly.
     */
    public Object target;

    public BackgroundTask3(int mode) {
        super();
        this.mode = mode;
    }
    
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // Nothing is loaded when the activity is gone or cachedApps already has entries.
                // The task then returns null, and onPostExecute still calls onAppsLoaded if the
                // activity is alive.
                SelectAppsActivity act = (SelectAppsActivity) ((WeakReference) target).get();
                if ((SelectAppsActivity.cachedApps == null || SelectAppsActivity.cachedApps.size() <= 0) && act != null) {
                    // appList is cleared first, so a repeat run rebuilds it instead of appending
                    // duplicates.
                    act.appList.clear();
                    if (WindowUtils.hasLauncherApps) {
                        LauncherApps launcherApps = (LauncherApps) act.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                        // Passing a null package name asks LauncherApps for every launcher
                        // activity of the current user.
                        List<LauncherActivityInfo> activityList = launcherApps.getActivityList(null, Process.myUserHandle());
                        DisplayMetrics dp = act.getResources().getDisplayMetrics();
                        for (int m = 0; m < activityList.size(); m++) {
                            LauncherActivityInfo info = activityList.get(m);
                            // Each entry carries a launch Intent aimed at its component with
                            // FLAG_ACTIVITY_NEW_TASK, and is marked selected when its component is
                            // already in selectedComponents.
                            AppItem app = new AppItem(info.getLabel().toString(), WindowUtils.createIcon(info.getIcon(dp.densityDpi), act), info.getComponentName().getPackageName(), info.getUser(),
                                    new Intent().setComponent(info.getComponentName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                    info.getComponentName());
                            if (act.selectedComponents.contains(info.getComponentName())) {
                                app.selected = true;
                            }
                            if (act.appList == null) {
                                return null;
                            }
                            act.appList.add(app);
                        }
                    } else {
                        // Fallback path that resolves ACTION_MAIN with CATEGORY_LAUNCHER through
                        // PackageManager. Its entries carry a null user, and results without
                        // activityInfo are skipped.
                        PackageManager pm = act.getPackageManager();
                        Intent queryIntent = new Intent(Intent.ACTION_MAIN);
                        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        List<ResolveInfo> riList = pm.queryIntentActivities(queryIntent, 0);
                        for (int m = 0; m < riList.size(); m++) {
                            ResolveInfo ri = riList.get(m);
                            if (ri.activityInfo != null) {
                                ComponentName component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                                AppItem app = new AppItem(ri.loadLabel(pm).toString(), WindowUtils.createIcon(ri.loadIcon(pm), act), ri.activityInfo.packageName, null,
                                        new Intent().setComponent(component).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                        component);
                                if (act.selectedComponents.contains(component)) {
                                    app.selected = true;
                                }
                                act.appList.add(app);
                            }
                        }
                    }
                    // Sorting comes before the static lists are seeded, so they receive the sorted
                    // order.
                    Collections.sort(act.appList, new AppComparator(11));
                    // The shared lists are filled once. apps is filled only when empty, and
                    // cachedApps only when it exists and is empty. A null cachedApps stays null,
                    // so the next run loads again.
                    synchronized (SelectAppsActivity.apps) {
                        if (SelectAppsActivity.apps.size() == 0) {
                            // apps holds the same AppItem objects as appList, so a later
                            // change to an entry's selected flag shows in both.
                            SelectAppsActivity.apps.addAll(new ArrayList<AppItem>(act.appList));
                        }
                        if (SelectAppsActivity.cachedApps != null && SelectAppsActivity.cachedApps.size() == 0) {
                            SelectAppsActivity.cachedApps.addAll(act.appList);
                        }
                    }
                }
                return null;
            case 1:
                ThemeDownloadActivity act1 = (ThemeDownloadActivity)((WeakReference)target).get();
                // A collected or finishing activity skips the whole job.
                if (act1 != null && !act1.isFinishing()) {
                    Bitmap bmp = null;
                    // params' first entry is the wallpaper file path (executeOnExecutor passes an Object[]).
                    String wallpaperPath = (String) params[0];

                    try {
                        // A decode failure, including OutOfMemoryError, is swallowed and leaves
                        // bmp null, which skips applying.
                        bmp = BitmapFactory.decodeFile(wallpaperPath);
                    } catch (OutOfMemoryError error) {
                    } catch (Exception e) {
                    }
                    if (bmp != null) {
                        // When needsApplyDelay holds, the thread waits two seconds before
                        // applying; an interrupt just ends the wait early.
                        if (WindowUtils.needsApplyDelay()) {
                            try {
                                Thread.sleep(2 * 1000);
                            } catch (InterruptedException e2) {
                            }
                        }

                        act1.getResources();
                        WindowManager wm = (WindowManager) act1.getSystemService(Context.WINDOW_SERVICE);
                        PointF xy = ToastUtils.getScreenSize(wm);
                        // The bitmap is scaled to the size from getScreenSize, and that same size
                        // is passed to each later call.
                        Bitmap wallpaper = ToastUtils.scaleBitmap(bmp, xy);

                        ToastUtils.setWallpaper(act1, wallpaper, xy);
                        // The lock screen image is set only from Android N upward.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            ToastUtils.setLockWallpaper(act1, wallpaper, xy, 2);
                        }
                        // saveWallpaperPath receives the source file path rather than the scaled
                        // bitmap, and notifyWallpaperChanged runs last, after both images are set.
                        ToastUtils.saveWallpaperPath(act1, wallpaperPath, xy);
                        ToastUtils.notifyWallpaperChanged(act1);

                    }
                }
                return null;
            default:
                // In this mode params must be an InputStream array; only its first stream is
                // parsed.
                InputStream inputStream = ((InputStream[])params)[0];
                try {
                    return SVG.getFromInputStream(inputStream);
                } catch (SVGParseException e) {
                    // A parse error is logged under the SVGImageView tag and yields a null result.
                    Log.e("SVGImageView", "Parse error loading URI: " + e.getMessage());
                    return null;
                } finally {
                    // The stream is closed whether parsing returned or failed, and a close error
                    // is ignored, so once the task runs the caller doesn't close it.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // Do nothing.
                    }
                }
        }
        
    }
    
    /**
     * Used for the SVG job. It keeps the view as a strong reference, because onPostExecute casts
     * target straight to SVGImageView.
     */
    public BackgroundTask3(SVGImageView act) {
        super();
        mode = 2;
        this.target = act;
    }
    
    
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                super.onPostExecute((Void) result);
                SelectAppsActivity act = (SelectAppsActivity) ((WeakReference) target).get();
                // onAppsLoaded runs on the main thread, and only while the activity is alive and
                // not finishing.
                if (act != null && !act.isFinishing()) {
                    act.onAppsLoaded();
                }
                break;
            case 1:
                Void aVoid1 = (Void)result;
                ThemeDownloadActivity act1 = (ThemeDownloadActivity)((WeakReference)target).get();
                // The success message is shown only while the activity is alive and not finishing.
                if (act1 != null && !act1.isFinishing()) {
                    act1.showApplySuccess();
                    super.onPostExecute(aVoid1);
                }
                break;
            default:
                SVGImageView act2 = (SVGImageView) target;
                // result is null after a parse error, which leaves the view as it was.
                if (result != null) {
                    act2.setSVG((SVG) result);
                }
        }
    }
}
