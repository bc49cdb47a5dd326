/*
 * Runs one of four jobs, chosen by type, on the target given to the constructor. Type 0 runs a
 * deferred action's handler, and type 1 performs a pending data-binding rebind. Type 2 rebuilds
 * the list of installed launcher themes and copies each theme's wallpaper to a file, then saves a
 * thumbnail. Any other type loads the cached weather forecast and posts it to the weather
 * activity's handler. Each case casts the target without a check, so its class must match the
 * type.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;

import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.weather.widget.LocationInfo;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class BackgroundTask2 implements Runnable {

    /**
     * Cast per case in run; a target of the wrong class throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public BackgroundTask2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DeferredAction deferredAction = (DeferredAction) target;
                deferredAction.handler.execute();
                return;
            case 1:
                ViewDataBinding inflater = (ViewDataBinding) target;
                // Clearing the pending flag before binding lets a change made during the rebind
                // schedule another one.
                synchronized (this) {
                    inflater.mPendingRebind = false;
                }
                // A detached root defers binding to the reattach listener. It is removed before
                // being added so it is registered only once.
                if (!((ViewDataBinding) target).mRoot.isAttachedToWindow()) {
                    ((ViewDataBinding) target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((ViewDataBinding) target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    ((ViewDataBinding) target).executePendingBindings();
                }
                return;
            case 2:
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) target;
                Context context = wallpaperLocalView.context;
                ArrayList themes = wallpaperLocalView.themes;
                // The list is emptied or created so themes from a previous run are not repeated.
                if (themes != null) {
                    themes.clear();
                } else {
                    wallpaperLocalView.themes = new ArrayList();
                }
                // Each query finds apps answering one launcher theme action or category. An
                // exception or OutOfMemoryError stops the remaining queries but keeps whatever
                // addThemes already added.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(intent2, 0));
                } catch (Exception ignored) {
                } catch (OutOfMemoryError ignoredError) {
                }
                Iterator it = wallpaperLocalView.themes.iterator();
                while (it.hasNext()) {
                    ThemeData themeData = (ThemeData) it.next();
                    InputStream inputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // The string resource theme_wallpaper names a drawable in the theme
                        // package. getIdentifier returns 0 when either is missing, and that skips
                        // the copy.
                        Resources resources = context.createPackageContext(themeData.packageName, 2).getResources();
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", themeData.packageName);
                        if (identifier > 0) {
                            int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", themeData.packageName);
                            if (identifier2 > 0) {
                                inputStream = resources.openRawResource(identifier2);
                                fileOutputStream = new FileOutputStream(new File(themeData.wallpaperPath));
                                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                // Both loops copy one byte per call, and the buffered stream
                                // groups the writes. The second loop reads until end of stream, so
                                // the first loop's 1024 threshold does not change what ends up in
                                // the file.
                                while (inputStream.available() >= 1024) {
                                    bufferedOutputStream.write(inputStream.read());
                                }
                                while (true) {
                                    int read = inputStream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    bufferedOutputStream.write(read);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        IoUtils.closeInput(inputStream);
                        IoUtils.closeOutput(bufferedOutputStream);
                        IoUtils.closeOutput(fileOutputStream);
                    }
                    // The copied wallpaper gets its thumbnail "thumb/<package>.png", which the page lists.
                    Bitmap wallpaper = BitmapFactory.decodeFile(themeData.wallpaperPath);
                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // no thumbnail is saved then.
                    if (wallpaper != null) {
                        try {
                            WallpaperSetActivity.saveThumbnail(wallpaper, themeData.packageName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // View.post runs the refresh on the view's UI thread once every theme has been
                // processed.
                wallpaperLocalView.post(wallpaperLocalView::showLocalWallpapers);
                return;
            default:
                // Any type other than 0, 1 and 2 lands here, and the target must then be a
                // WeatherActivityCallback.
                WidgetWeatherActivity widgetWeatherActivity = ((WeatherActivityCallback) target).activity;
                try {
                    SharedPreferences sharedPreferences = widgetWeatherActivity.preferences;
                    String forecast = null;
                    try {
                        forecast = sharedPreferences.getString("last_weather_forecast", null);
                    } catch (ClassCastException castException) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.remove("last_weather_forecast").commit();
                    }
                    WeatherData weatherData = WeatherParser.parse(forecast);
                    // The activity's saved city and country replace the parsed ones only when
                    // parsing gave data and a city is set.
                    if (weatherData != null && !TextUtils.isEmpty(widgetWeatherActivity.location.city)) {
                        LocationInfo location = widgetWeatherActivity.location;
                        weatherData.city = location.city;
                        weatherData.country = location.country;
                    }
                    // Message 105 is sent even when weatherData is null, so the handler is told of
                    // every attempt.
                    Message message = Message.obtain();
                    message.what = 105;
                    message.obj = weatherData;
                    widgetWeatherActivity.handler.sendMessage(message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
        return;
    }
}
