/*
 * One coroutine body class serving seven background jobs. taskId picks the job, and receiver is
 * the object that job works on. create makes a fresh instance with the same receiver. invoke
 * builds one and runs invokeSuspend on it at once with Unit as the resumed result. invokeSuspend
 * switches on taskId. The jobs convert a pending focus into an unfocus emission, post the
 * icon-pack name list, or load a launcher icon configuration with the installed apps into state
 * flows. Others log a work spec or parse a wallpaper manifest. Every throwable escapes unchanged
 * through rethrow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.example.application.usetime.AppStatsApplicationActivity;
import com.example.application.usetime.AppsDetailActivity;
import com.google.gson.Gson;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.util.ConfigUtil;
import com.google.gson.reflect.TypeToken;
import com.welrovan.theme.store.WallpaperLatestView;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Process;
import androidx.compose.foundation.interaction.FocusInteraction;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Arity 2 is passed to SuspendLambda. receiver is cast to the type the chosen body expects, so a
 * mismatched id and receiver pair fails with ClassCastException in create or invokeSuspend.
 */
public final class LoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int taskId;
    public final Object receiver;

    /**
     * completion is the continuation resumed when the body finishes. Ids 0 to 5 select fixed
     * bodies, and every other id runs the last one.
     */
    public LoadTask(Object receiver, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int taskId = this.taskId;
        Object receiver1 = receiver;
        switch (taskId) {
            case 0:
                return new LoadTask((InteractionNode) receiver1, completion, 0);
            case 1:
                return new LoadTask((AppStatsApplicationActivity) receiver1, completion, 1);
            case 2:
                return new LoadTask((AppsDetailActivity) receiver1, completion, 2);
            case 3:
                return new LoadTask((WorkSpec) receiver1, completion, 3);
            case 4:
                return new LoadTask((HomeViewModel) receiver1, completion, 4);
            case 5:
                return new LoadTask((MainActivity) receiver1, completion, 5);
            default:
                return new LoadTask((WallpaperLatestView) receiver1, completion, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 0:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            case 2:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            case 3:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((LoadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable, checked or not, leaves through rethrow, so it reaches the caller as the
        // original object without a throws clause.
        try {
            int taskId = this.taskId;
            Unit unit = Unit.INSTANCE;
            Object receiver1 = receiver;
            switch (taskId) {
                case 0: {
                    // throwOnFailure rethrows when the resumed result is a Result failure, so each
                    // body runs only after a successful resume.
                    ResultKt.throwOnFailure(result);
                    InteractionNode holder = (InteractionNode) receiver1;
                    // A pending Focus becomes an Unfocus event carrying the original Focus.
                    // pendingEvent is cleared even when there is no emitter, so each pending focus
                    // is turned into an unfocus at most once.
                    FocusInteraction.Focus payload = holder.pendingEvent;
                    if (payload != null) {
                        FocusInteraction.Unfocus wrapper = new FocusInteraction.Unfocus(payload);
                        EventEmitter emitter = holder.emitter;
                        if (emitter != null) {
                            // launch with DEFAULT start schedules the emission on the holder's
                            // scope and does not wait for it, so pendingEvent is cleared
                            // regardless of when the emit runs.
                            BuildersKt.launch(holder.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitCoroutine(emitter, wrapper, null, 0));
                        }
                        holder.pendingEvent = null;
                    }
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    int initMarker = AppStatsApplicationActivity.initMarker;
                    throw null;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    int initMarker = AppsDetailActivity.initMarker;
                    throw null;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    String logTag = LogTags.TAG;
                    WorkSpec entry = (WorkSpec) receiver1;
                    Logger logger = Logger.get();
                    Objects.toString(entry);
                    logger.getClass();
                    return unit;
                }
                case 4: {
                    HomeViewModel viewModel = (HomeViewModel) receiver1;
                    ResultKt.throwOnFailure(result);
                    // Any failure loading the pack list is printed and swallowed, leaving the live
                    // data unchanged.
                    try {
                        // A null application context makes getClass throw, and the catch below
                        // absorbs that like any loading error.
                        Context applicationContext = viewModel.getApplication().getApplicationContext();
                        applicationContext.getClass();
                        List list = ConfigUtil.getConfigNames(applicationContext);
                        viewModel.iconPacks.postValue(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // There are three ways to fill the active config. If configName is one of the
                    // bundled pack names, its configs.json is read from assets. If configName is
                    // empty, the default config.json is read and the name becomes IconPack.
                    // Otherwise the stored config is loaded along with its sub_configs.json list.
                    String[] iconPacks = HomeActivity.iconPackNames;
                    MainActivity activity = (MainActivity) receiver1;
                    MutableStateFlow flow = activity.activeConfigFlow;
                    boolean contains = ArraysKt.contains(iconPacks, activity.configName);
                    Charset charset = Charsets.UTF_8;

                    if (contains) {
                        // Reads configName/configs.json from assets as UTF-8. On a read error,
                        // closeFinally closes the reader with the error recorded as suppressed,
                        // and the error is rethrown.
                        InputStream inputStream = activity.getAssets().open(activity.configName + "/configs.json");
                        inputStream.getClass();
                        String fileContent;
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        try {
                            fileContent = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                        Object obj = new Gson().fromJson(fileContent, IconConfig.class);
                        obj.getClass();
                        IconConfig config = (IconConfig) obj;
                        flow.getClass();
                        flow.setValue(config);
                        Object value = flow.getValue();
                        value.getClass();
                        ((IconConfig) value).setTitle(activity.configName);
                        activity.iconPackMissing = true;
                    } else if (activity.configName.length() == 0) {
                        InputStream inputStream = activity.getAssets().open("config.json");
                        inputStream.getClass();
                        String fileContent;
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        try {
                            fileContent = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                        Object obj = new Gson().fromJson(fileContent, IconConfig.class);
                        obj.getClass();
                        IconConfig config = (IconConfig) obj;
                        flow.getClass();
                        flow.setValue(config);
                        // An empty name is replaced before the title is set, so the config's title
                        // and later reads of configName both see IconPack.
                        activity.configName = "IconPack";
                        config.setTitle(activity.configName);
                        activity.iconPackMissing = true;
                    } else {
                        IconConfig config = ConfigUtil.loadIconConfig(activity, activity.configName);
                        config.setTitle(activity.configName);
                        flow.getClass();
                        flow.setValue(config);
                        MutableStateFlow itemsFlow = activity.itemsFlow;
                        String configName = activity.configName;
                        configName.getClass();
                        String basePath = ConfigUtil.getConfigDir(activity) + "/" + configName + "/sub_configs.json";
                        File file = new File(basePath);
                        // itemList stays empty when the file is missing. It also stays empty when
                        // reading or parsing throws, because the error is only wrapped by
                        // createFailure.
                        List itemList = EmptyList.INSTANCE;
                        if (file.exists()) {
                            try {
                                String fileText = FilesKt.readText(file, charset);
                                // The anonymous TypeToken keeps the generic List<IconConfig> type,
                                // so Gson builds IconConfig elements rather than generic maps.
                                Type type = new TypeToken<List<IconConfig>>() {}.getType();
                                Object obj = new Gson().fromJson(fileText, type);
                                obj.getClass();
                                itemList = (List) obj;
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                        }
                        Collection collection = (Collection) itemList;
                        // The list is copied into a new ArrayList, so itemsFlow receives a list
                        // distinct from the parsed one.
                        ArrayList arrayList = new ArrayList(collection);
                        itemsFlow.getClass();
                        itemsFlow.setValue(arrayList);
                    }
                    Object flowValue = flow.getValue();
                    flowValue.getClass();
                    ((IconConfig) flowValue).getTitle();
                    MutableStateFlow viewModel = activity.getDecorationViewModel();
                    // The decoration state takes its title from the config now in the flow.
                    // iconPack comes from activeConfig, or is the empty string when that config or
                    // its pack is null.
                    IconPackLayers info = new IconPackLayers(activity);
                    Object flowValue2 = flow.getValue();
                    flowValue2.getClass();
                    String title = ((IconConfig) flowValue2).getTitle();
                    title.getClass();
                    info.title = title;
                    IconConfig value2 = (IconConfig) activity.activeConfig.delegate.getValue();
                    String iconPack;
                    if (value2 == null || (iconPack = value2.getIconPack()) == null) {
                        iconPack = "";
                    }
                    info.iconPack = iconPack;
                    info.attach(activity);
                    MutableStateFlow stateFlow = (MutableStateFlow) (Object) viewModel;
                    stateFlow.getClass();
                    stateFlow.setValue(info);
                    MutableStateFlow configFlow = activity.configFlow;
                    configFlow.getClass();
                    // A null package name asks LauncherApps for the launchable activities of every
                    // package, for the current user only.
                    List apps = activity.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle());
                    apps.getClass();
                    Iterator it = apps.iterator();
                    while (it.hasNext()) {
                        LauncherActivityInfo entry = (LauncherActivityInfo) it.next();
                        String label = entry.getLabel().toString();
                        int dpi = activity.getResources().getConfiguration().densityDpi;
                        Drawable drawable;
                        // The app's icon resource is inflated as an adaptive icon when useXmlIcons
                        // is set, or when only useXmlIconsFallback is set. Any exception there
                        // falls back to getIcon at the screen density. With both flags off,
                        // getIcon is used directly.
                        if (!WindowUtils.useXmlIcons) {
                            if (WindowUtils.useXmlIconsFallback) {
                                try {
                                    activity.getClass();
                                    int resId = entry.getApplicationInfo().icon;
                                    PackageManager pm = activity.getPackageManager();
                                    String pkg = entry.getApplicationInfo().packageName;
                                    Resources resources = pm.getResourcesForApplication(pkg);
                                    resources.getClass();
                                    // An empty AdaptiveIconDrawable is created first and then
                                    // filled by inflate from the app's icon XML. If that resource
                                    // is not XML, getXml or inflate throws and the catch takes
                                    // over.
                                    drawable = new AdaptiveIconDrawable((Drawable) null, (Drawable) null);
                                    XmlResourceParser parser = resources.getXml(resId);
                                    parser.getClass();
                                    AttributeSet attrs = Xml.asAttributeSet(parser);
                                    drawable.inflate(resources, parser, attrs, null);
                                } catch (Exception e3) {
                                    drawable = entry.getIcon(dpi);
                                    drawable.getClass();
                                }
                            } else {
                                drawable = entry.getIcon(dpi);
                                drawable.getClass();
                            }
                        } else {
                            try {
                                activity.getClass();
                                int resId = entry.getApplicationInfo().icon;
                                PackageManager pm = activity.getPackageManager();
                                String pkg = entry.getApplicationInfo().packageName;
                                Resources resources = pm.getResourcesForApplication(pkg);
                                resources.getClass();
                                drawable = new AdaptiveIconDrawable((Drawable) null, (Drawable) null);
                                XmlResourceParser parser = resources.getXml(resId);
                                parser.getClass();
                                AttributeSet attrs = Xml.asAttributeSet(parser);
                                drawable.inflate(resources, parser, attrs, null);
                            } catch (Exception e2) {
                                drawable = entry.getIcon(dpi);
                                drawable.getClass();
                            }
                        }
                        Bitmap icon = WindowUtils.toBitmap(drawable, activity);
                        drawable.toString();
                        String pkg = entry.getApplicationInfo().packageName;
                        UserHandle userHandle = Process.myUserHandle();
                        // The launch intent names the exact component and uses the MAIN action.
                        Intent launchIntent = new Intent();
                        launchIntent.setComponent(entry.getComponentName());
                        launchIntent.setAction("android.intent.action.MAIN");
                        ComponentName componentName = entry.getComponentName();
                        IconInfo iconInfo = new IconInfo(label, icon, pkg, userHandle, launchIntent, componentName);
                        iconInfo.drawable = drawable;
                        // Each app is published separately. The current set plus the new entry is
                        // copied into a LinkedHashSet and a fresh set is stored. Collectors
                        // therefore see one update per app, insertion order is kept, and an entry
                        // equal to one already present adds nothing.
                        LinkedHashSet mutable = new LinkedHashSet(CollectionsKt.plus((Collection) configFlow.getValue(), iconInfo));
                        configFlow.setValue(CollectionsKt.toSet(mutable));
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    ((WallpaperLatestView) receiver1).getContext();
                    String manifest = LayoutUtils.getManifest();
                    // TextUtils.isEmpty treats both null and "" as empty, and both yield a new
                    // empty ArrayList instead of parsing.
                    return TextUtils.isEmpty(manifest) ? new ArrayList() : LayoutUtils.parseManifest(manifest);
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to the type variable lets any Throwable be thrown without being declared.
     * The method never returns, and its RuntimeException return type only allows callers to write
     * throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable error) throws T {
        throw (T) error;
    }
}
