/*
 * Runs one of many small jobs, chosen by the integer kind and fed by three untyped slots, target,
 * payload and extra, which each branch of run casts to its own types. The jobs include setting a
 * widget's type from a bottom dialog, scaling a bitmap and posting the result to the main looper,
 * upserting launch counts in a favorites table, running an upload callback inside a trace section,
 * building a layered theme background into LiveData, copying a picked image before asking a
 * service to publish it, WebView start-up and starting work for a token. All fields are final, so
 * a task's job is fixed when it is built. Any throwable from a branch leaves run unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.webkit.WebViewStartUpCallback;
import androidx.webkit.WebViewStartUpConfig;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.w6$a;
import com.welrovan.auto.wallpaper.single.SingleArtSource;
import com.welrovan.oreo.R;
import com.torrovex.launcher.widget.custom.BasicWidget;
import com.torrovex.launcher.widget.custom.ColorWidgetBean;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherBottomDialogFragment;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherCallback;
import com.weather.widget.WeatherData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

public final class DispatchTask2 implements Runnable {
   public final Object target;
   public final Object payload;
   public final Object extra;
   /**
    * Selects the branch in run: 0 through 18 have their own cases except 9, which, like any
    * unlisted value, goes to the default branch.
    */
   public final int kind;

   /**
    * Builds a kind 1 task: the fragment becomes target, the view payload and the label extra,
    * while the callback argument is not kept.
    */
   public DispatchTask2(ComposeClockWeatherBottomDialogFragment widgetView, ComposeClockWeatherBottomDialogFragment.StyleDownloadCallback bean, View liveData, String atvLabel) {
      this.kind = 1;
      this.target = widgetView;
      this.payload = liveData;
      this.extra = atvLabel;
   }

   /**
    * General form: the caller picks the kind and must pass slot objects of exactly the types that
    * kind's branch casts to, or run fails with a ClassCastException.
    */
   public DispatchTask2(Object target, int kind, Object payload, Object extra) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void run() {
      // Runnable.run cannot declare checked exceptions, so every throwable is caught here and
      // rethrown as is, without wrapping.
      try {
         switch (this.kind) {
            case 0: {
               com.android.customization.model.color.ColorSectionController colorManager = (com.android.customization.model.color.ColorSectionController)this.target;
               OptionList firstOption = (OptionList)this.payload;
               OptionList secondOption = (OptionList)this.extra;
               // Applies the controller's currently selected options, handing over a
               // WorkRequestBuilder made from the controller and both option lists.
               colorManager.applyOptions(colorManager.selectedOptions, new WorkRequestBuilder(colorManager, firstOption, secondOption));
               return;
            }
            case 1: {
               ComposeClockWeatherBottomDialogFragment widgetView = (ComposeClockWeatherBottomDialogFragment)this.target;
               View liveData = (View)this.payload;
               String atvLabel = (String)this.extra;
               // getActivity is null once the fragment is no longer attached, and the whole update
               // is then skipped.
               Activity activity = widgetView.getActivity();
               if (activity != null) {
                  // Any throwable from the update is swallowed, so a failing widget change leaves
                  // the dialog as it was without error.
                  try {
                     if (!activity.isFinishing() && !widgetView.isDetached()) {
                        // 8 is View.GONE, which hides the view passed as payload before the new
                        // type is applied.
                        liveData.setVisibility(8);
                        int initFlag = WidgetConfigUtils.initFlag;
                        Context context = widgetView.requireContext();
                        // The type is stored under the widget's id first and then shown by
                        // updateType, so the saved and displayed types agree.
                        ColorWidgetBean.Companion.setWidgetType(context,
                           ((BasicWidget)widgetView.getComposeWidgetView()).widgetId, atvLabel);
                        widgetView.getComposeWidgetView().updateType(atvLabel);
                     }
                  } catch (Throwable e) {
                  }
               }
               return;
            }
            case 2: {
               Bitmap bitmap = (Bitmap)this.target;
               Rect dstRect = (Rect)this.payload;
               BitmapCallback callback = (BitmapCallback)this.extra;

               try {
                  // Scales to the exact width and height of the rectangle with filtering, without
                  // keeping the aspect ratio: a 400×300 bitmap and a 200×100 rectangle give a
                  // 200×100 result.
                  Bitmap result = Bitmap.createScaledBitmap(
                     bitmap, dstRect.width(), dstRect.height(), true
                  );
                  // The result is posted to the main looper, so the callback always runs on the
                  // main thread, whichever thread ran this task.
                  new Handler(Looper.getMainLooper())
                     .post(new DispatchTask(5, callback, result));
               } catch (OutOfMemoryError e) {
                  // Only OutOfMemoryError is turned into an error callback, also on the main
                  // thread; other failures go up through run.
                  new Handler(Looper.getMainLooper())
                     .post(new PostErrorTask(7, callback, e));
               }

               return;
            }
            case 3: {
               FavoriteTracker favoriteTracker = (FavoriteTracker)this.target;
               ArrayList componentNames = (ArrayList)this.payload;
               ArrayList installTime = (ArrayList)this.extra;
               SQLiteOpenHelper databaseHelper = (FavoriteDbHelper)favoriteTracker.dbHelper;
               // The two lists are parallel, with index i of one matching index i of the other; if
               // their sizes differ, the whole batch is skipped and nothing is written.
               if (componentNames.size() == installTime.size()) {
                  for (int i = 0; i < componentNames.size(); i++) {
                     ComponentName name = (ComponentName)componentNames.get(i);
                     Long installed = (Long)installTime.get(i);
                     long t = installed;
                     try {
                        FavoriteEntry entry = favoriteTracker.findEntry(name);
                        ContentValues values = new ContentValues();
                        // An unknown component gets a new row with count 1 and the current time as
                        // last access, and a matching in-memory entry that takes the row id
                        // returned by insert.
                        if (entry == null) {
                           long now = System.currentTimeMillis();
                           values.put("componentname", name.flattenToString());
                           values.put("package", name.getPackageName());
                           values.put("installed", installed);
                           values.put("count", Integer.valueOf(1));
                           values.put("lastAccess", Long.valueOf(now));
                           SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                           long insert = writableDatabase.insert("favorite", null, values);
                           FavoriteEntry favoriteEntry = new FavoriteEntry(name);
                           favoriteEntry.id = (int)insert;
                           favoriteEntry.packageName = name.getPackageName();
                           favoriteEntry.count = 1;
                           favoriteEntry.installed = t;
                           favoriteEntry.lastAccess = now;
                           ((ArrayList)favoriteTracker.favorites).add(favoriteEntry);
                           // After a new entry the loop continues, so later components in the
                           // same batch are processed as well.
                           continue;
                        } else {
                           // The in-memory count goes up first and the same value is written to
                           // the row, so an entry at 4 becomes 5 in both; install time and last
                           // access are refreshed too.
                           int count = ++entry.count;
                           values.put("installed", installed);
                           values.put("count", Integer.valueOf(count));
                           Long now = System.currentTimeMillis();
                           values.put("lastAccess", now);
                           SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                           String[] args = new String[1];
                           // The row is matched by its _id, given as a string selection argument.
                           args[0] = "" + entry.id;
                           writableDatabase.update("favorite", values, "_id=?", args);
                        }
                     } catch (Exception e) {
                        // A failure on one component is only logged, and the loop goes on with the
                        // next one.
                        e.printStackTrace();
                     }
                  }
               }

               return;
            }
            case 4: {
               IconBackUpdater iconBackUpdater = (IconBackUpdater)this.target;
               IconBackCallback callBack = (IconBackCallback)this.payload;
               List icons = (List)this.extra;
               // A null or empty list leaves the stored icons unchanged and the callback is not
               // called.
               if (icons != null && !icons.isEmpty()) {
                  // A copy is stored, so later changes to the caller's list don't reach it; the
                  // callback still gets the caller's list itself.
                  iconBackUpdater.icons = new ArrayList<>(icons);
                  callBack.onLoaded(icons);
               }

               return;
            }
            case 5: {
               UploadSinkHolder uploadDataSinkBase = (UploadSinkHolder)this.target;
               String label = (String)this.payload;
               UploadRunnable callback = (UploadRunnable)this.extra;
               // The section opened here is closed on both paths below, so begin and end calls
               // stay paired even when an exception escapes.
               Trace.beginSection(
                  "Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + label + " running callback"
               );

               try {
                  UploadSink uploadDataSink = ((UploadBase)uploadDataSinkBase).sink;

                  // A throwable from the callback doesn't leave this branch: it is handed to the
                  // sink's failWithException, wrapped with a fixed message.
                  try {
                     callback.run();
                  } catch (Throwable e) {
                     uploadDataSink.failWithException(
                        new UploadException("Exception received from UploadDataProvider", e)
                     );
                  }
               } catch (Throwable e) {
                  // Reached only when the code outside the callback throws; the section is ended
                  // before rethrowing, and a failure from endSection is attached as suppressed so
                  // the first error is kept.
                  try {
                     Trace.endSection();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
                  throw e;
               }

               Trace.endSection();
               return;
            }
            case 6: {
               FailureCallbackHolder resultListener = (FailureCallbackHolder)this.target;
               UrlResponseInfo responseInfo = (UrlResponseInfo)this.payload;
               CronetException failure = (CronetException)this.extra;
               UploadSink sink = resultListener.request;

               try {
                  // An exception from the user's onFailed is reported by name and doesn't stop the
                  // cleanup that follows.
                  resultListener.callback.onFailed(sink, responseInfo, failure);
               } catch (Exception e) {
                  UploadSink.reportCallbackException(sink, "onFailed", e);
               }

               // After the callback, the listener is finished and the engine's active request
               // count drops by one.
               resultListener.finish();
               sink.engine.activeRequestCount.decrementAndGet();
               return;
            }
            case 7:
               LiuDigtalClock.applyWeather(
                  (WeatherData[])this.target,
                  (String)this.payload,
                  (WeatherCallback)this.extra
               );
               return;
            case 8: {
               ThemeLoader2 loader = (ThemeLoader2)this.target;
               AssetManager assets = (AssetManager)this.payload;
               String themeName = (String)this.extra;
               ArrayList layers = loader.colorLayers;
               // postValue may be called from any thread and hands the value to observers on the
               // main thread, which lets this branch run in the background.
               MutableLiveData liveData = loader.background;

               try {
                  // The layered path is taken only when the theme's first layer image opens and
                  // there are layers to colour: theme "rose" is checked at
                  // "love/rose/pathBackground_1.png"; otherwise the default background is posted
                  // when there is one.
                  if (loader.openAsset(assets, "love/" + themeName + "/pathBackground_1.png") != null && !layers.isEmpty()) {
                     ColorScheme colorScheme = ThemeManager.instance.current().colorScheme();
                     // With a current colour scheme, each layer gets the scheme's colour for its
                     // name, or -1 when the scheme has none.
                     if (colorScheme != null) {
                        HashMap colorMap = new HashMap<>();
                        for (String layer : (ArrayList<String>)layers) {
                           int color = colorScheme.getIntOrDefault(-1, layer);
                           colorMap.put(layer, color);
                           Integer.toHexString(color);
                        }

                        BitmapDrawable drawable = loader.buildLayeredBackground(assets, themeName, colorMap);
                        // If the coloured build returns null, the code falls through to a second
                        // build with every layer set to -1.
                        if (drawable != null) {
                           liveData.postValue(drawable);
                           return;
                        }
                     }

                     HashMap colorMap = new HashMap<>();
                     for (String layer : (ArrayList<String>)layers) {
                        colorMap.put(layer, -1);
                     }

                     BitmapDrawable drawable = loader.buildLayeredBackground(assets, themeName, colorMap);
                     // When this fallback build also gives null, nothing is posted and the default
                     // background is not used.
                     if (drawable != null) {
                        liveData.postValue(drawable);
                     }
                     return;
                  }

                  BitmapDrawable defaultBackground = loader.defaultBackground;
                  if (defaultBackground != null) {
                     liveData.postValue(defaultBackground);
                  }
               } catch (Exception e) {
                  Log.e("PathThemeStyleHelper", "Failed to load layered background", e);
                  BitmapDrawable defaultBackground = loader.defaultBackground;
                  if (defaultBackground != null) {
                     liveData.postValue(defaultBackground);
                  }
               }

               return;
            }
            case 10: {
               View liveData = (View)this.target;
               SamsungClockWidgetBean clockWidgetBean = (SamsungClockWidgetBean)this.payload;
               SamsungClockWidgetBottomDialogFragment clockWidgetBottomDialogFragment = (SamsungClockWidgetBottomDialogFragment)this.extra;
               // Same update as kind 1 but without the activity and detach checks or the catch,
               // and it closes the dialog afterwards.
               liveData.setVisibility(8);
               String clockWidgetType = clockWidgetBean.getName();
               int initFlag = WidgetConfigUtils.initFlag;
               Context context = clockWidgetBottomDialogFragment.requireContext();
               ColorWidgetBean.Companion.setWidgetType(context,
                  ((BasicWidget)clockWidgetBottomDialogFragment.getSamsungClockView()).widgetId, clockWidgetType);
               clockWidgetBottomDialogFragment.getSamsungClockView().updateType(clockWidgetType);
               clockWidgetBottomDialogFragment.dismiss();
               return;
            }
            case 11: {
               Activity activity = (Activity)this.target;
               Uri imageUri = (Uri)this.payload;
               MutableLiveData singleArtworkLiveData = (MutableLiveData)this.extra;
               ExecutorService singleArtworkExecutor = SingleArtSource.executor;
               // The copy in the files directory always goes to the same name, so each pick
               // overwrites the previous one.
               File destFile = new File(activity.getFilesDir(), "single");
               File cacheFile;

               try (InputStream in = activity.getContentResolver().openInputStream(imageUri);
                    OutputStream out = in != null ? new FileOutputStream(destFile) : null) {
                  if (in == null) {
                     cacheFile = null;
                  } else {
                     File cacheDir = new File(activity.getCacheDir(), "single");
                     // The cache directory is cleared before each copy, so it holds at most the
                     // newest cached file.
                     cacheDir.mkdirs();
                     File[] oldFiles = cacheDir.listFiles();
                     for (File oldFile : oldFiles) {
                        oldFile.delete();
                     }

                     StringBuilder cacheKeyPrefix = new StringBuilder();
                     cacheKeyPrefix.append(imageUri.getScheme());
                     cacheKeyPrefix.append("_");
                     cacheKeyPrefix.append(imageUri.getHost());
                     cacheKeyPrefix.append("_");
                     String path = imageUri.getEncodedPath();
                     if (!TextUtils.isEmpty(path)) {
                        int length = path.length();
                        // Only the last 60 characters of the path are kept: a 100-character path
                        // keeps characters 40 through 99.
                        if (length > 60) {
                           path = path.substring(length - 60);
                        }

                        cacheKeyPrefix.append(path.replace('/', '_'));
                        cacheKeyPrefix.append("_");
                     }

                     cacheFile = new File(cacheDir, cacheKeyPrefix.toString());
                     try (OutputStream outputStream = new FileOutputStream(cacheFile)) {
                        byte[] buffer = new byte[1024];

                        while (true) {
                           int read = in.read(buffer);
                           // read returns -1 at end of stream, and stopping on 0 as well ends the
                           // copy.
                           if (read <= 0) {
                              break;
                           }

                           // Each chunk goes to both files, so the persistent copy and the cache
                           // copy hold the same bytes.
                           out.write(buffer, 0, read);
                           outputStream.write(buffer, 0, read);
                        }

                        out.flush();
                        outputStream.flush();
                     }
                  }
               } catch (IOException | SecurityException | UnsupportedOperationException e) {
                  Log.e("SingleArtwork", "Unable to read Uri: " + imageUri, e);
                  cacheFile = null;
               }

               if (cacheFile != null) {
                  Intent intent = new Intent(activity, SingleArtSource.class);
                  intent.setAction("publish_new_artwork");
                  String title = null;
                  // The display name is looked up only for document Uris; a SecurityException from
                  // the query is ignored and the default title string is used.
                  if (DocumentsContract.isDocumentUri(activity, imageUri)) {
                     try (Cursor cursor = activity.getContentResolver()
                        .query(imageUri, new String[]{"_display_name"}, null, null, null)) {
                        if (cursor != null && cursor.moveToNext()) {
                           title = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                     } catch (SecurityException e) {
                     }
                  }

                  intent.putExtra("title",
                     title == null ? activity.getString(R.string.single_default_artwork_title) : title);
                  // The service gets a file Uri of the cache copy, not the picked Uri.
                  intent.putExtra("uri", Uri.fromFile(cacheFile));
                  activity.startService(intent);
               }

               // Reports true only when the copy was made and the service was asked to publish it.
               singleArtworkLiveData.postValue(cacheFile != null);
               return;
            }
            case 12: {
               WebViewStartUpConfig wvStartUpConfig = (WebViewStartUpConfig)this.target;
               WebViewStartUpCallback callbackExecutor = (WebViewStartUpCallback)this.payload;
               Context appContext = (Context)this.extra;
               // The served WebKit has no platform start-up feature, so the user agent is fetched
               // when UI thread tasks are requested, and the callback is posted to the main looper.
               if (wvStartUpConfig.shouldRunUiThreadStartUpTasks()) {
                  WebSettings.getDefaultUserAgent(appContext.getApplicationContext());
               }

               new Handler(Looper.getMainLooper())
                  .post(new StartUpCallbackRunnable(callbackExecutor, 2));
               return;
            }
            case 13:
               // Starts the work for the token (TaskHolder kind 23): WorkManager's Processor looks up
               // its spec, joins a run already going for it or starts a new one.
               ((Processor)((TaskHolder)this.target).primary).startWork((StartStopToken)this.payload, (WorkerParameters.RuntimeExtras)this.extra);
               return;
            case 14:
               com.ironsource.mediationsdk.c.e((AdapterBaseInterface)this.target, (String)this.payload, (List)this.extra);
               return;
            case 15:
               com.ironsource.c7.b((com.ironsource.c7)this.target, (com.ironsource.zj)this.payload, (com.ironsource.dh)this.extra);
               return;
            case 16:
               com.ironsource.ct.j((Context)this.target, (com.ironsource.vs)this.payload, (com.ironsource.ts)this.extra);
               return;
            case 17:
               ((ads_mobile_sdk.m03)this.target).a((HashMap)this.payload, (Context)this.extra);
               return;
            case 18:
               w6$a.b((com.ironsource.w6)this.target, (View)this.payload, (View)this.extra);
               return;
            default:
               // Kind 9 and every other value without a case of its own reach this call.
               com.ironsource.x5.I((com.ironsource.x5)this.target, (View)this.payload, (FrameLayout.LayoutParams)this.extra);
               return;
         }
      } catch (Throwable error) {
         // sneakyThrow never returns; writing its call as a throw tells the compiler this branch
         // ends here.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
