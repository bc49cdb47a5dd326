/*
 * Runs one of two background jobs for the wallpaper picker; mode, set by which constructor was
 * used, picks the job. Mode 0 computes a size from a wallpaper request and writes the request's
 * stream as the wallpaper. It then, on the main thread, closes the picker with a success result or
 * shows a failure toast. Mode 1 lists installed live wallpaper services, groups them by package
 * and gives the groups to the picker to fill its live wallpaper list. doInBackground and
 * onPostExecute switch on the same mode, so each result's type matches what the matching branch
 * casts it to.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.welrovan.oreo.R;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class WallpaperAsyncTask extends AsyncTask {
   /**
    * 0 sets a wallpaper and 1 loads live wallpapers. It is fixed by which constructor ran.
    */
   public final int mode;
   /**
    * Holds a WallpaperRequest2 in mode 0 and a WallpaperPickerActivity in mode 1.
    */
   public final Object data;
   public final WallpaperPickerActivity activity;

   public WallpaperAsyncTask(WallpaperRequest2 wallpaperRequest, WallpaperPickerActivity activity) {
      super();
      this.mode = 0;
      this.data = wallpaperRequest;
      this.activity = activity;
   }

   /**
    * In mode 1, doInBackground queries through activity while onPostExecute fills the views of
    * data.
    */
   public WallpaperAsyncTask(WallpaperPickerActivity wallpaperPickerActivity, WallpaperPickerActivity activity) {
      super();
      this.mode = 1;
      this.data = wallpaperPickerActivity;
      this.activity = activity;
   }

   public final Object doInBackground(Object[] objectArray) {
      WallpaperPickerActivity activity;
      switch (this.mode) {
         case 0:
            // Only the first execute() argument is read. For 3, the stream is written twice, with
            // 1 and then 2; any other value is passed through unchanged.
            Integer[] wallpaperTypes = (Integer[]) objectArray;
            WallpaperRequest2 wallpaperRequest = (WallpaperRequest2) this.data;
            activity = this.activity;

            try {
               Point size = wallpaperRequest.computeSize();
               // A null size stops before anything is written and reaches onPostExecute as a
               // failure.
               if (size == null) {
                  return null;
               }

               if (wallpaperTypes[0].intValue() == 3) {
                  // openStream is called once for each write, so each write gets its own stream.
                  TypedWrapper.getInstance(activity).setWallpaperStream(wallpaperRequest.openStream(), 1);
                  TypedWrapper.getInstance(activity).setWallpaperStream(wallpaperRequest.openStream(), 2);
               } else {
                  TypedWrapper.getInstance(activity).setWallpaperStream(wallpaperRequest.openStream(), wallpaperTypes[0]);
               }

               return size;
            } catch (IOException e) {
               return null;
            } catch (Throwable th) {
               throw th;
            }
         default:
            activity = this.activity;
            PackageManager pm = activity.getPackageManager();
            // 128 is PackageManager.GET_META_DATA, which WallpaperInfo needs to read each
            // service's metadata.
            List ris = pm.queryIntentServices(new Intent("android.service.wallpaper.WallpaperService"), 128);
            // Sorting before grouping fixes both the order of the groups and the order of entries
            // inside each group.
            Collections.sort(ris, new ServiceComparator(pm));
            ArrayList items = new ArrayList();
            HashMap packages = new HashMap();
            int dimension = activity.getResources().getDimensionPixelSize(R.dimen.wallpaperItemIconSize);

            for (ResolveInfo resolveInfo : (List<ResolveInfo>) ris) {
               WallpaperInfo wallpaperInfo;
               try {
                  wallpaperInfo = new WallpaperInfo(activity, resolveInfo);
               } catch (IOException | XmlPullParserException e) {
                  Objects.toString(resolveInfo.serviceInfo);
                  continue;
               }

               // The first parsed service of a package creates its group, keyed by package name,
               // and later ones join it. So there is one group per distinct package.
               ServiceGroup serviceGroup = (ServiceGroup) packages.get(wallpaperInfo.getPackageName());
               if (serviceGroup == null) {
                  serviceGroup = new ServiceGroup(resolveInfo, dimension);
                  packages.put(wallpaperInfo.getPackageName(), serviceGroup);
                  items.add(serviceGroup);
               }

               Drawable thumb = wallpaperInfo.loadThumbnail(pm);
               Intent intent = new Intent("android.service.wallpaper.WallpaperService");
               intent.setClassName(wallpaperInfo.getPackageName(), wallpaperInfo.getServiceName());
               ServiceEntry entry = new ServiceEntry();
               entry.thumbnail = thumb;
               entry.info = wallpaperInfo;
               serviceGroup.entries.add(entry);
            }

            return items;
      }
   }

   public final void onPostExecute(Object object) {
      Object scrollContainer;
      boolean hasOffset;
      WallpaperPickerActivity pickerActivity;
      WallpaperPickerActivity wallpaperPickerActivity;
      switch (this.mode) {
         case 0:
            Point result = (Point) object;
            pickerActivity = this.activity;
            // Read before finish(). With no parallax offset the activity closes with a fade-out
            // instead of the default transition.
            hasOffset = pickerActivity.parallaxOffset != 0.0f;
            if (result != null) {
               // -1 is RESULT_OK.
               pickerActivity.setResult(-1);
               pickerActivity.finish();
               if (!hasOffset) {
                  pickerActivity.overridePendingTransition(0, R.anim.fade_out);
               }
            } else {
               // 0 is Toast.LENGTH_SHORT. The picker stays open so another choice can be made.
               Toast.makeText(pickerActivity, R.string.wallpaper_set_fail, 0).show();
            }
            break;
         default:
            List<ServiceGroup> result2 = (List) object;
            wallpaperPickerActivity = (WallpaperPickerActivity) this.data;
            LinearLayout group = (LinearLayout) wallpaperPickerActivity.findViewById(R.id.live_wallpaper_list);
            wallpaperPickerActivity.populateWallpapers(group, result2, false);

            // Layout direction 1 is right-to-left. Only then is a global layout listener added to
            // the scroll container.
            if (wallpaperPickerActivity.getResources().getConfiguration().getLayoutDirection() == 1) {
               scrollContainer = wallpaperPickerActivity.scrollContainer;
               ((View) scrollContainer).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDirectionListener(wallpaperPickerActivity));
            }

            // Runs after populating, so the newly added live wallpaper tiles are included.
            wallpaperPickerActivity.updateTileIndices();
      }
   }
}
