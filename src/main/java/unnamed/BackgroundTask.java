/*
 * Runs one of several deferred jobs, chosen by taskType and fed by four untyped slots that each
 * case casts back to its own types. Type 0 loads every color option of an icon pack and hands the
 * finished option list to the manager's mainHandler. Type 3 parses a downloaded response into
 * entries. Types 1, 2 and any other value pass the slots on to static helpers. The objects must
 * match the type: a task built with the wrong objects for its type fails with ClassCastException
 * when run.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconAdapterTagLite;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.lib.request.Request;
import com.lib.request.util.DownloadParser;
import com.torrovex.launcher.graphics.LauncherPreviewRenderer;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;
import com.torrovex.launcher.model.BgDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.ResponseBody;
import kotlin.Unit;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The Contexts are stored so the default case can pass them back in this parameter order: the
     * first Context lands in third and the second in fourth; type 4 has no case of its own, so it
     * runs the default branch.
     */
    public BackgroundTask(com.ironsource.ts first, Context third, com.ironsource.vs second, Context fourth) {
        this(first, second, third, fourth, 4);
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (taskType) {
            case 0:
                IconPackManager manager = (IconPackManager) first;
                IconAdapterBeanV2 adapterBean = (IconAdapterBeanV2) second;
                Context context = (Context) third;
                ColorSectionListener listener = (ColorSectionListener) fourth;
                try {
                    // options collects IconPackOptionItem entries, and failedIds collects the ids
                    // whose color option could not be loaded.
                    ArrayList options = new ArrayList<>();
                    ArrayList failedIds = new ArrayList<>();
                    for (IconAdapterTagLite tag : adapterBean.getTags()) {
                        for (IconColorOptionBeanLite colorOption : tag.getColorOptions()) {
                            String id = colorOption.getId();
                            // Each color option is loaded in its own try, so a failing id is
                            // recorded and skipped while the others still load.
                            try {
                                IconColorOptionBean bean = manager.loadColorOption(context, colorOption, adapterBean.getVersion());
                                if (bean == null) {
                                    // A null load is turned into an exception so that it takes the
                                    // same failure path as one that throws.
                                    throw new IllegalStateException("Sub JSON load returned null for id: " + id);
                                }
                                for (ColorCustomOption option : bean.getIcon_colors()) {
                                    IconPackManager.applyBeanInfo(bean, option);
                                    IconPackManager.normalizeColors(option.getForegroundColors());
                                    IconPackManager.normalizeColors(option.getBackgroundColors());
                                    // The expansion may include the option itself; removing it
                                    // keeps the option from being listed as its own child, and the
                                    // remaining results are appended to any children it already
                                    // had.
                                    ArrayList childOptions = ColorOptionExpander.INSTANCE.expand(option, bean.getPre_method());
                                    childOptions.remove(option);
                                    List colorOptionsChilds = option.getColorOptionsChilds();
                                    if (colorOptionsChilds == null) {
                                        colorOptionsChilds = new ArrayList<>();
                                    }
                                    colorOptionsChilds.addAll(childOptions);
                                    option.setColorOptionsChilds(colorOptionsChilds);
                                }
                                options.add(new IconPackOptionItem(bean, tag.getName()));
                            } catch (Exception e) {
                                failedIds.add(id);
                                Loggers.instance.tag("IconPackManager");
                                e.getMessage();
                                TaggedHolder.dispatchR();
                            }
                        }
                    }
                    options.size();
                    if (!failedIds.isEmpty()) {
                        Loggers.instance.tag("IconPackManager");
                        failedIds.size();
                        failedIds.toString();
                        TaggedHolder.dispatchR();
                    }
                    // The default entry is put first only when at least one pack loaded, so an
                    // empty or fully failed load posts an empty list.
                    if (!options.isEmpty()) {
                        options.add(0, new DefaultOptionItem());
                    }
                    Loggers.instance.tag("IconPackManager");
                    options.size();
                    TaggedHolder.dispatchI();
                    // The list reaches listener through the manager's mainHandler rather than on
                    // the thread running this task.
                    manager.mainHandler.post(new ActionRunnable(12, listener, options));
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error building icon pack options", e);
                    manager.notifyError(listener);
                }
                break;
            case 1:
                LevelPlayNativeAd.b((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third,
                        (AdInfo) fourth);
                break;
            case 2:
                PreviewSurfaceRenderer.renderWithModel((PreviewSurfaceRenderer) first, (LauncherPreviewRenderer.PreviewContext) second,
                        (BgDataModel) third, (HashMap) fourth);
                break;
            case 3:
                File file = (File) first;
                Response response = (Response) second;
                ArrayList entries = (ArrayList) third;
                Request.DownloadCallback callback = (Request.DownloadCallback) fourth;
                Object result;
                try {
                    // Any throwable from parsing is caught and kept as a failure result instead of
                    // escaping run.
                    DownloadParser.parse(file, (ResponseBody) response.body(), entries);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Only a failure calls back; on success this task reports nothing to callback.
                if (result instanceof Result.Failure && ((Result.Failure) result).exception != null) {
                    callback.onError();
                }
                break;
            default:
                com.ironsource.bt.h((com.ironsource.ts) first, (Context) third, (com.ironsource.vs) second, (Context) fourth);
                break;
        }
    }
}
