/*
 * Runs one of many unrelated actions on a single target object, chosen by the case number given at
 * construction. run() casts target to the type its case expects and then does that case's work. A
 * target of any other type throws ClassCastException at that cast. Case 0 saves a theme's
 * wallpaper image paths to shared preferences, and case 1 forwards from a splash activity to the
 * tab host. The other cases call one method on the target or pass it to a static method of its
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeStoreSplashActivity;
import com.liblauncher.util.TimeTickUtil;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 21 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen case acts on. It is cast to that case's type only when run() executes,
     * so a mismatch shows up then rather than at construction.
     */
    public final Object target;

    public DispatchRunnable3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                ThemeDownloadActivity activity = (ThemeDownloadActivity) this.target;
                int i = ThemeDownloadActivity.NO_VALUE;
                activity.getClass();
                Context context = activity.self;
                String path = SizeSpecUtils.themeDir;
                String themeName = activity.themeData.themeName;
                // Each getClass() call here only throws NullPointerException when its value is
                // null, so a missing context, theme directory or theme name stops the case before
                // any file access.
                context.getClass();
                path.getClass();
                themeName.getClass();
                File dir = new File(path, themeName);
                // listFiles() returns null when the theme folder is missing or is not a directory,
                // and in that case nothing is written.
                File[] files = dir.listFiles();
                if (files != null) {
                    ArrayList wallPicFiles = new ArrayList();
                    for (Object obj : files) {
                        File f = (File) obj;
                        String name = f.getName();
                        name.getClass();
                        // Both checks are case-sensitive (ignoreCase false). "wallpaper1.png"
                        // passes, while "Wallpaper1.png" and "wallpaper1.jpg" do not;
                        // "wallpaper_xpng" also passes because only the suffix "png" is tested.
                        if (StringsKt.startsWith(name, "wallpaper", false)) {
                            String name2 = f.getName();
                            name2.getClass();
                            if (StringsKt.endsWith(name2, "png", false)) {
                                wallPicFiles.add(obj);
                            }
                        }
                    }
                    // Capacity is the filtered count, since the 10 only applies to inputs that are
                    // not Collections. Order follows listFiles(), which does not sort.
                    ArrayList<String> picArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wallPicFiles, 10));
                    Iterator it2 = wallPicFiles.iterator();
                    while (it2.hasNext()) {
                        picArray.add(((File) it2.next()).getAbsolutePath());
                    }
                    // A single wallpaper, or none, writes nothing and leaves any earlier
                    // picPreURL_ entries as they were.
                    if (picArray.size() > 1) {
                        String prefName = context.getPackageName() + "_preferences";
                        // Mode 4 is Context.MODE_MULTI_PROCESS, and the file name is the one the
                        // default shared preferences use.
                        SharedPreferences sp = context.getSharedPreferences(prefName, 4);
                        sp.getClass();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.getClass();
                        int index = 0;
                        Iterator it3 = picArray.iterator();
                        while (it3.hasNext()) {
                            int i2 = index + 1;
                            // Guards against the counter wrapping past Integer.MAX_VALUE.
                            // throwIndexOverflow throws, so the throw after it is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String picUrl = (String) it3.next();
                            // Three paths give keys picPreURL_0, picPreURL_1 and picPreURL_2, plus
                            // picPreURL_size = 3. Keys left from an earlier, longer list are not
                            // removed, so the size entry bounds the valid keys.
                            String key = "picPreURL_" + index;
                            editor.putString(key, picUrl);
                            index = i2;
                        }
                        editor.putInt("picPreURL_size", picArray.size());
                        // commit() writes synchronously on the calling thread, unlike apply().
                        editor.commit();
                    }
                }
                return;
            }
            case 1: {
                ThemeStoreSplashActivity activity2 = (ThemeStoreSplashActivity) this.target;
                int i3 = ThemeStoreSplashActivity.STATE;
                Intent intent = new Intent(activity2, KKStoreTabHostActivity.class);
                // Extras of the launching intent, if there are any, are copied so the tab host
                // receives the same arguments.
                if (activity2.getIntent() != null && activity2.getIntent().getExtras() != null) {
                    Bundle bundle = activity2.getIntent().getExtras();
                    bundle.getClass();
                    intent.putExtras(bundle);
                }
                // Any failure to start the activity is swallowed, and the splash still finishes
                // below.
                try {
                    activity2.startActivity(intent);
                } catch (Exception ignored) {
                }
                // Passing zero for both resources turns off the enter and exit animations for this
                // transition.
                activity2.overridePendingTransition(0, 0);
                activity2.finish();
                return;
            }
            case 2: {
                TimeChangeListener timeChangeListener = (TimeChangeListener) this.target;
                int i4 = TimeTickUtil.TimeChangeReceiver.STATE;
                timeChangeListener.onDateChange();
                return;
            }
            case 3:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.collapseActionView();
                return;
            case 4:
                ((ToggleHandler) this.target).setActive(false);
                return;
            case 5: {
                AdapterOwner adapterOwner = (AdapterOwner) this.target;
                RecyclerView.Adapter adapter = adapterOwner.adapter;
                // If no adapter is set yet, nothing is refreshed; otherwise only the item at
                // position 0 is rebound.
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
                return;
            }
            case 6: {
                WallpaperSelectFragment wallpaperSelectFragment = (WallpaperSelectFragment) this.target;
                WallpaperSelectFragment.onDelayedRun(wallpaperSelectFragment);
                return;
            }
            case 7: {
                WidgetWeatherActivity weatherActivity = (WidgetWeatherActivity) this.target;
                View statusLayout = weatherActivity.statusLayout;
                // 4 is View.INVISIBLE, so the status layout is hidden but keeps its space during
                // the refresh.
                statusLayout.setVisibility(4);
                weatherActivity.refresh();
                return;
            }
            case 8: {
                // Schedules the active transport contexts again (on the initializer's executor).
                ((WorkInitializer) this.target).ensureContextsScheduled();
                return;
            }
            case 9: {
                // Cases 9 through 21 and the default hand the target to one method and do nothing
                // else here. Case 19 makes an instance call, and case 20 uses a method of another
                // type.
                com.ironsource.lifecycle.b lifecycleTarget = (com.ironsource.lifecycle.b) this.target;
                com.ironsource.lifecycle.b.c(lifecycleTarget);
                return;
            }
            case 10: {
                com.ironsource.bw bwTarget = (com.ironsource.bw) this.target;
                com.ironsource.bw.k(bwTarget);
                return;
            }
            case 11: {
                IronSourceError error = (IronSourceError) this.target;
                com.ironsource.ct.k(error);
                return;
            }
            case 12: {
                ads_mobile_sdk.jt1 jt1Target = (ads_mobile_sdk.jt1) this.target;
                ads_mobile_sdk.jt1.a(jt1Target);
                return;
            }
            case 13: {
                com.ironsource.kw kwTarget = (com.ironsource.kw) this.target;
                com.ironsource.kw.e(kwTarget);
                return;
            }
            case 14: {
                com.ironsource.n1 n1Target = (com.ironsource.n1) this.target;
                com.ironsource.n1.f(n1Target);
                return;
            }
            case 15: {
                com.ironsource.nd ndTarget = (com.ironsource.nd) this.target;
                com.ironsource.nd.b(ndTarget);
                return;
            }
            case 16: {
                com.ironsource.od odTarget = (com.ironsource.od) this.target;
                com.ironsource.od.d(odTarget);
                return;
            }
            case 17: {
                com.ironsource.p6 p6Target = (com.ironsource.p6) this.target;
                com.ironsource.p6.d(p6Target);
                return;
            }
            case 18: {
                com.ironsource.qd qdTarget = (com.ironsource.qd) this.target;
                com.ironsource.qd.i(qdTarget);
                return;
            }
            case 19: {
                ads_mobile_sdk.rj1 rj1Target = (ads_mobile_sdk.rj1) this.target;
                rj1Target.c();
                return;
            }
            case 20: {
                com.ironsource.uk ukTarget = (com.ironsource.uk) this.target;
                com.ironsource.t3.f(ukTarget);
                return;
            }
            case 21: {
                com.ironsource.wv wvTarget = (com.ironsource.wv) this.target;
                com.ironsource.wv.f(wvTarget);
                return;
            }
            // Reached for any caseId not matched above.
            default: {
                com.ironsource.x5 x5Target = (com.ironsource.x5) this.target;
                com.ironsource.x5.M(x5Target);
                return;
            }
        }
    }
}
