/*
 * Runs the icon-pack editor screen. onCreate reads an optional config name from the intent and
 * starts two loaders, one in the lifecycle scope and one in a separate IO scope. It builds three
 * IconDecorationFragment pages with matching Logo, Background and Global tabs, wires the buttons,
 * registers a receiver for UPDATE_ICONS and checks storage permissions. Screen state lives in
 * MutableStateFlows (configs, active config, icon pack, items, selected layer, tab fragments), and
 * several are wrapped in FlowDelegate objects. saveIconPack writes a pack to disk, and an
 * UPDATE_ICONS broadcast reaches refreshThrottled.
 */
package com.galnerel.edit.studio;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnerel.edit.studio.bean.Decoration;
import com.galnerel.edit.studio.bean.IconConfig;
import com.welrovan.oreo.R;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActivityMainBinding;
import unnamed.AppEntry;
import unnamed.CallbackAdapter;
import unnamed.IconDecorationFragment;
import unnamed.InsetsHandler;
import unnamed.LoadTask;
import unnamed.TabSelectionListener;
import unnamed.ColorChangeCallback;
import unnamed.CopyOptions;
import unnamed.DispatchTask;
import unnamed.FileViewModel;
import unnamed.FileViewModelFactory;
import unnamed.FlowDelegate;
import unnamed.IconPackLayers;
import unnamed.KotlinInteropUtils;
import unnamed.LoadIconsTask;
import unnamed.NewIconPackListener;
import unnamed.OptionClickListener;
import unnamed.PageChangeListener;
import unnamed.PagerAdapterListener;
import unnamed.PathUtils;
import unnamed.PermissionDialogListener;
import unnamed.RefreshIconsTask;
import unnamed.RefreshTask;
import unnamed.ScaleGestureListener;
import unnamed.ScaleTouchListener;
import unnamed.Throttle;
import unnamed.ToolbarClickListener;
import unnamed.WindowUtils;

public final class MainActivity extends AppCompatActivity {
    public static final int defaultFlag;
    public ActivityMainBinding binding;
    
    /**
     * saveIconPack uses this config first and falls back to the active config flow's value when it
     * is null.
     */
    public IconConfig config;
    
    public int pendingCount;
    
    /**
     * While true, refreshIcons opens the new-pack dialog instead of refreshing; a successful
     * saveIconPack sets it back to false.
     */
    public boolean iconPackMissing;
    
    /**
     * Assigned only when requestFileAccess is called with its second argument true, using an
     * OpenDocumentTree contract.
     */
    public ActivityResultLauncher permissionLauncher;
    
    /**
     * Created and registered in onCreate; onDestroy throws if it is still null, so onCreate must
     * have reached the registration first.
     */
    public UpdateIconsReceiver broadcastReceiver;
    
    /**
     * An IO-dispatched scope that is not tied to the activity lifecycle, unlike the lifecycleScope
     * used by the other launches here.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    
    public final MutableStateFlow configFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public final FlowDelegate configReadOnly = new FlowDelegate(configFlow);

    /**
     * Starts as null. onCreate reads it right after launching the loaders, so each fragment gets
     * whatever value it holds at that moment, which may still be null.
     */
    public final MutableStateFlow activeConfigFlow = StateFlowKt.MutableStateFlow(null);

    public final FlowDelegate activeConfig = new FlowDelegate(activeConfigFlow);

    /**
     * refreshThrottled does nothing while this holds null.
     */
    public final MutableStateFlow iconPackFlow = StateFlowKt.MutableStateFlow(null);

    /**
     * The three tab names serve as both text and tag of the tabs added in onCreate, in the order
     * Logo, Background, Global.
     */
    public final String logoTabName = "Logo";

    public final String backgroundTabName = "Background";

    public final String globalTabName = "Global";

    public final MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(new ArrayList());

    public final FlowDelegate items = new FlowDelegate(itemsFlow);

    public final MutableStateFlow selectedLayerFlow = StateFlowKt.MutableStateFlow(null);

    public final FlowDelegate selectedLayer = new FlowDelegate(selectedLayerFlow);

    /**
     * Built on the first getDecorationViewModel call. saveIconPack reads an IconPackLayers value
     * from it, whose icon map drives the drawable export.
     */
    public final Lazy decorationViewModel = LazyKt.lazy(new ColorChangeCallback(this, 6));
    
    /**
     * Created by the factory on the first getLazyFileViewModel call.
     */
    public final Lazy fileViewModel = LazyKt.lazy(new FileViewModelFactory(this, 7));
    
    /**
     * Holds the three decoration fragments in tab order; onCreate fills options by index 0, 1 and
     * 2.
     */
    public final MutableStateFlow tabFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    /**
     * Comes from the intent's config extra, or "" when the extra is absent. showNewIconPackDialog
     * compares it with "IconPack", and saveIconPack overwrites it with the saved title.
     */
    public String configName = "";
    
    /**
     * Keeps the time of the last accepted refresh in lastTime, which refreshThrottled compares
     * against.
     */
    public final Throttle throttle = new Throttle();

    /**
     * Writes a pack under the directory file. It writes configs.json and preview.png there, then
     * copies decoration and texture bitmaps and the icon pack files into an export directory named
     * from title str. If file2 is non-null, its contents are merged into file and file2 is
     * deleted. Any throwable, checked or not, reaches the caller unchanged through sneakyThrow.
     */
    public static final void saveIconPack(MainActivity mainActivity, Context context, File file, String str, File file2) {
        try {
            Bitmap bitmap;
            File file4 = new File(file, "configs.json");
            IconConfig iConfig = mainActivity.config;
            if (iConfig == null) {
                iConfig = (IconConfig) mainActivity.activeConfig.delegate.getValue();
            }
            // Both the active flow value and the chosen config get the new title, which may be the
            // same object; the export path at 275 is then derived from this new title.
            IconConfig textFont2 = (IconConfig) mainActivity.activeConfigFlow.getValue();
            if (textFont2 != null) {
                textFont2.setTitle(str);
            }
            if (iConfig != null) {
                iConfig.setTitle(str);
            }
            // Gson serializes the config as it stands, including the title just set, and the JSON
            // is written as UTF-8 text.
            String json = new Gson().toJson(iConfig);
            json.getClass();
            FilesKt.writeText(file4, json, Charsets.UTF_8);
            File file5 = new File(file, "preview.png");
            Drawable drawable = mainActivity.getBinding().previewImage.getDrawable();
            drawable.getClass();
            // Renders the preview drawable at its intrinsic size, so a 512×512 drawable becomes a
            // 512×512 bitmap, then saved as PNG at quality 100.
            Bitmap bitmapO = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            // If compress throws, closeFinally closes the stream with that error attached and the
            // error propagates. On success the stream is closed explicitly after the try.
            FileOutputStream fileOutputStream = new FileOutputStream(file5);
            try {
                bitmapO.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable e) {
                // Close with the failure attached, then rethrow it
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, e);
                }
            }
            fileOutputStream.close();
            // From here on the config is dereferenced, so a null config throws at this point,
            // after configs.json and preview.png have already been written.
            iConfig.getClass();
            IconPackLayers bVar = (IconPackLayers) ((MutableStateFlow) mainActivity.getDecorationViewModel()).getValue();
            bVar.getClass();
            String uri = iConfig.getIconPack();
            String str2 = str;
            String str3 = iConfig.getTitle();
            // The source path is resolved from the config's icon pack URI and the target path from
            // its title. For a title T, the global decorations, texture and pack files all land in
            // the directory returned for T.
            String strF = PathUtils.getIconPackPath(context, uri);
            String strE = PathUtils.getExportPath(context, str3);
            File file6 = new File(strE);
            File file7 = new File(strF);
            if (!file6.exists()) {
                file6.mkdirs();
            }
            // Each global decoration is read from icon_studio/decoration/<name> under the external
            // files dir and re-encoded as PNG in the export dir under the same name. Missing or
            // undecodable files are skipped.
            for (Decoration item : iConfig.getGlobal().getDecorations()) {
                String name = item.getName();
                name.getClass();
                File externalFilesDir = context.getExternalFilesDir(null);
                String path = KotlinInteropUtils.concat(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/icon_studio/decoration/", name);
                File file8 = new File(path);
                if (file8.exists()) {
                    bitmap = BitmapFactory.decodeFile(file8.getAbsolutePath());
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    File file9 = new File(file6, item.getName());
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file9);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream2, e);
                        }
                    }
                    fileOutputStream2.close();
                }
            }
            IconConfig iConfig2 = iConfig;
            // Only when the texture is enabled is it copied, following the same pattern from
            // icon_studio/texture/<type>.
            if (iConfig2.getGlobal().getTexture().getEnabled()) {
                String type = iConfig2.getGlobal().getTexture().getType();
                type.getClass();
                Bitmap bitmap3 = null;
                File externalFilesDir = context.getExternalFilesDir(null);
                String path3 = KotlinInteropUtils.concat(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/icon_studio/texture/", type);
                File file10 = new File(path3);
                if (file10.exists()) {
                    bitmap3 = BitmapFactory.decodeFile(file10.getAbsolutePath());
                }
                if (bitmap3 != null) {
                    File file11 = new File(file6, iConfig2.getGlobal().getTexture().getType());
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file11);
                    try {
                        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream3);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream3, e);
                        }
                    }
                    fileOutputStream3.close();
                }
            }
            // An existing icon pack directory is copied in with overwrite on, so same-named files
            // already written above are replaced.
            if (file7.exists()) {
                if (!file6.exists()) {
                    file6.mkdirs();
                }
                FilesKt.copyRecursively(file7, file6, true, CopyOptions.instance);
            } else {
                // Without a pack directory, appfilter.xml is written from a raw resource. Failures
                // in that step are only printed and the export continues with the drawables.
                File file12 = new File(file6, "appfilter.xml");
                try {
                    InputStream inputStreamOpenRawResource = context.getResources().openRawResource(R.raw.appfilter_android_wallpaper_iconpack);
                    try {
                        FileOutputStream fileOutputStream4 = new FileOutputStream(file12);
                        try {
                            inputStreamOpenRawResource.getClass();
                            // Streams the raw resource into the file in 8192-byte chunks; both
                            // streams are closed by the nested try blocks whether or not the copy
                            // fails.
                            ByteStreamsKt.copyTo(inputStreamOpenRawResource, fileOutputStream4, 8192);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream4, e);
                            }
                        }
                        fileOutputStream4.close();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inputStreamOpenRawResource, e);
                        }
                    }
                    inputStreamOpenRawResource.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each value in the icon map is a list of drawable names looked up in this app's
                // package. getIdentifier returns 0 for an unknown name, so the check skips it, and
                // a found name n is saved as n.png.
                Collection collectionM = bVar.getIconMap().values();
                collectionM.getClass();
                Iterator itIterator = collectionM.iterator();
                while (itIterator.hasNext()) {
                    List<String> list = (List) itIterator.next();
                    list.getClass();
                    for (String namedItemWithXmlFilter : list) {
                        int iIdentifier = context.getResources().getIdentifier(namedItemWithXmlFilter, "drawable", context.getPackageName());
                        if (iIdentifier > 0) {
                            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), iIdentifier);
                            File file13 = new File(file6, namedItemWithXmlFilter + ".png");
                            FileOutputStream fileOutputStream5 = new FileOutputStream(file13);
                            try {
                                bitmapDecodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream5);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(fileOutputStream5, e);
                                }
                            }
                            fileOutputStream5.close();
                        }
                    }
                }
            }
            // Copies the tree of file2 into file with overwrite off, then deletes file2
            // recursively.
            if (file2 != null) {
                FilesKt.copyRecursively(file2, file, false, CopyOptions.instance);
                FilesKt.deleteRecursively(file2);
            }
            // These updates run only after every write above succeeded. DispatchTask is posted
            // through runOnUiThread, which runs it at once when already on the main thread.
            mainActivity.configName = str2;
            IconConfig iConfig3 = mainActivity.config;
            if (iConfig3 != null) {
                iConfig3.setTitle(str2);
            }
            mainActivity.iconPackMissing = false;
            mainActivity.runOnUiThread(new DispatchTask(20, context, str2));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it, and the throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Bit 2 of n decides whether the launcher is registered. n=1 gives (1&2)==0, so it registers
     * and shows the dialog. n=3 gives 2, so it shows the dialog without registering again, which
     * keeps registerForActivityResult inside onCreate, where the Activity Result API allows it.
     */
    public static void checkStoragePermission(MainActivity mainActivity, int n) {
        mainActivity.requestFileAccess(true, (n & 2) == 0);
    }
    

    /**
     * The constants 8 and 0 are View.GONE and View.VISIBLE, so the icon grid hides behind the
     * loading view until RefreshIconsTask, run on the IO dispatcher with flag z, finishes.
     */
    public final void refreshIcons(boolean z) {
        if (iconPackMissing) {
            showNewIconPackDialog("需要先新建新的IconPack 才能使用自定义图标功能");
            return;
        }
        getBinding().iconContainer.setVisibility(8);
        getBinding().loadingView.setVisibility(0);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshIconsTask(this, z, null));
    }
    

    /**
     * Returns early when any persisted URI permission has a URI string containing "icon_studio"
     * (case-sensitive) with read access. Otherwise z2 registers the OpenDocumentTree launcher and
     * z shows the explanation dialog; either may happen without the other.
     */
    public final void requestFileAccess(boolean z, boolean z2) {
        Uri uriParse = Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio");
        List<UriPermission> persistedUriPermissions = getContentResolver().getPersistedUriPermissions();
        persistedUriPermissions.getClass();
        Iterator<UriPermission> it = persistedUriPermissions.iterator();
        while (it.hasNext()) {
            UriPermission next = it.next();
            next.getUri();
            next.isReadPermission();
            Objects.toString(next.getUri());
            Objects.toString(uriParse);
            String string = next.getUri().toString();
            string.getClass();
            if (StringsKt.contains(string, "icon_studio", false) && next.isReadPermission()) {
                return;
            }
        }
        ActivityResultContracts.OpenDocumentTree permissionContract = new ActivityResultContracts.OpenDocumentTree();
        if (z2) {
            permissionLauncher = registerForActivityResult(permissionContract, new CallbackAdapter(this, 12));
        }
        if (z) {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
            materialAlertDialogBuilder.setTitle("获取文件权限");
            materialAlertDialogBuilder.setMessage("请授予" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio" + "读写权限，如果没有文件，先创建icon_studio文件夹");
            Drawable material = materialAlertDialogBuilder.getBackground();
            material.getClass();
            ((MaterialShapeDrawable) material).setCornerSize(new AbsoluteCornerSize((int) (24 * Resources.getSystem().getDisplayMetrics().density)));
            materialAlertDialogBuilder.setPositiveButton("确定", new PermissionDialogListener(this, 2));
            materialAlertDialogBuilder.show();
        }
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return mainBinding;
    }

    public final FileViewModel getLazyFileViewModel() {
        return (FileViewModel) fileViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        
        // Inflates activity_main and installs it as the content view in one step, returning the
        // generated binding.
        ViewDataBinding bindingBase = DataBindingUtil.setContentView(this, R.layout.activity_main);
        bindingBase.getClass();
        this.binding = (ActivityMainBinding) bindingBase;
        View viewFindViewById = findViewById(R.id.main);
        
        InsetsHandler cVar = new InsetsHandler(12);
        ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, cVar);
        Intent intent = getIntent();
        // A missing intent or extra leaves configName as "", which is not "IconPack", so the
        // new-pack dialog then skips its name search.
        String stringExtra = intent != null ? intent.getStringExtra("config") : null;

        if (stringExtra == null) {
            stringExtra = "";
        }
        
        this.configName = stringExtra;
        // LoadIconsTask runs in lifecycleScope and is cancelled on destroy, while LoadTask runs in
        // the separate IO scope field.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIconsTask(this, null, 4));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(this, null, 5));
        
        IconDecorationFragment logoPage = new IconDecorationFragment();
        logoPage.iconConfig = (IconConfig) activeConfigFlow.getValue();
        IconDecorationFragment backgroundPage = new IconDecorationFragment();
        backgroundPage.iconConfig = (IconConfig) activeConfigFlow.getValue();
        IconDecorationFragment textureLayerPage = new IconDecorationFragment();
        textureLayerPage.iconConfig = (IconConfig) activeConfigFlow.getValue();
        
        // The list order fixes the indices used below: 0 is the logo page, 1 the background page
        // and 2 the global page.
        tabFlow.setValue(CollectionsKt.listOf(new IconDecorationFragment[]{logoPage, backgroundPage, textureLayerPage}));

        // Index 0 is the logo page, whatever the variable name says; it gets eight options.
        IconDecorationFragment secondTab = (IconDecorationFragment) ((List) tabFlow.getValue()).get(0);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AppEntry("Logo", R.drawable.ic_launcher_foreground));
        arrayList.add(new AppEntry("Color", R.drawable.ic_fill_light));
        arrayList.add(new AppEntry("Stroke", R.drawable.ic_storke));
        arrayList.add(new AppEntry("InnerShadow", R.drawable.icon_in_shadow_ic));
        arrayList.add(new AppEntry("Shadow", R.drawable.icon_out_shadow_ic));
        arrayList.add(new AppEntry("LongShadow", R.drawable.icon_long_shadow_ic));
        arrayList.add(new AppEntry("Blur", R.drawable.ic_logo_blur));
        arrayList.add(new AppEntry("第三方前景图", R.drawable.icon_long_shadow_ic));
        secondTab.setOptions(arrayList);
        
        // Index 1, the background page, gets five options.
        IconDecorationFragment thirdTab = (IconDecorationFragment) ((List) tabFlow.getValue()).get(1);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new AppEntry("Shape", R.drawable.lib_ic_adaptive_shape_square_round));
        arrayList2.add(new AppEntry("Color", R.drawable.ic_fill_light));
        arrayList2.add(new AppEntry("Stroke", R.drawable.ic_storke));
        arrayList2.add(new AppEntry("InnerShadow", R.drawable.icon_in_shadow_ic));
        arrayList2.add(new AppEntry("Shadow", R.drawable.icon_out_shadow_ic));
        thirdTab.setOptions(arrayList2);
        
        // Index 2, the global page, gets three options.
        IconDecorationFragment fourthTab = (IconDecorationFragment) ((List) tabFlow.getValue()).get(2);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new AppEntry("Glossy", R.drawable.lib_ic_adaptive_shape_square_round));
        arrayList3.add(new AppEntry("Texture", R.drawable.lib_ic_adaptive_shape_square_round));
        arrayList3.add(new AppEntry("Decoration", R.drawable.lib_ic_adaptive_shape_square_round));
        fourthTab.setOptions(arrayList3);
        
        // The tabs are added in the same order as tabFlow, so tab position i matches fragment
        // index i.
        TabLayout tabLayout = getBinding().tabLayout;
        TabLayout.Tab text;
        text = getBinding().tabLayout.newTab();
        text.setText(this.logoTabName);
        text.setTag(this.logoTabName);
        tabLayout.addTab(text);
        TabLayout tabLayout2 = getBinding().tabLayout;
        TabLayout.Tab text2;
        text2 = getBinding().tabLayout.newTab();
        text2.setText(this.backgroundTabName);
        text2.setTag(this.backgroundTabName);
        tabLayout2.addTab(text2);
        TabLayout tabLayout3 = getBinding().tabLayout;
        TabLayout.Tab text3;
        text3 = getBinding().tabLayout.newTab();
        text3.setText(this.globalTabName);
        text3.setTag(this.globalTabName);
        tabLayout3.addTab(text3);
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        getBinding().viewPager.setAdapter(new PagerAdapterListener(this, java.util.Objects.requireNonNull(getSupportFragmentManager())));
        getBinding().viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        UpdateIconsReceiver broadcastReceiver = new UpdateIconsReceiver(this);
        this.broadcastReceiver = broadcastReceiver;
        IntentFilter intentFilter = new IntentFilter("UPDATE_ICONS");
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach
        // the UPDATE_ICONS receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, 4);
        getBinding().toolbarAction.setOnClickListener(new ToolbarClickListener(this, 1));
        getBinding().optionsButton.setOnClickListener(new OptionClickListener(this, 0));
        ScaleGestureListener listener = new ScaleGestureListener(this);
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, listener);
        // Touches on the preview container are fed to the scale detector, whose listener receives
        // pinch gestures.
        getBinding().previewContainer.setOnTouchListener(new ScaleTouchListener(scaleGestureDetector, 0));
        getBinding().actionButton.setOnClickListener(new OptionClickListener(this, 2));
        getBinding().navigationButton.setOnClickListener(new ToolbarClickListener(this, 0));
        // checkSelfPermission returns 0 for granted. When granted, checkStoragePermission(1)
        // checks the folder grant with dialog and launcher. When not granted, the media branch
        // shows the dialog and registers, while the older branch only registers; both then request
        // the permission with code 100.
        if (WindowUtils.supportsRuntimePermissions) {
            if (WindowUtils.usesMediaPermissions) {
                if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0) {
                    checkStoragePermission(this, 1);
                } else {
                    requestFileAccess(true, true);
                    requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
                }
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                checkStoragePermission(this, 1);
            } else {
                requestFileAccess(false, true);
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
            }
        }
        getBinding().secondaryActionButton.setOnClickListener(new OptionClickListener(this, 3));
        getBinding().toolbarMenu.setOnClickListener(new ToolbarClickListener(this, 2));
        getBinding().extraOptionsButton.setOnClickListener(new OptionClickListener(this, 1));
        getBinding().bottomActionButton.setOnClickListener(new OptionClickListener(this, 4));
    }
    
    /**
     * Unregisters the receiver registered in onCreate and throws if onCreate never created it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UpdateIconsReceiver receiver = this.broadcastReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastReceiver");
            throw null;
        }
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only for request code 100 with a non-empty result whose first entry is granted (0).
        // A cancelled request yields an empty array and is ignored, and mode 3 shows the folder
        // dialog without registering a new launcher.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            checkStoragePermission(this, 3);
        }
    }
    
    public final MutableStateFlow getDecorationViewModel() {
        return (MutableStateFlow) decorationViewModel.getValue();
    }
    
    /**
     * Shows a dialog with an editable pack name and hands the name, the EditText and the configs
     * directory path to NewIconPackListener for the positive button. Cancel only dismisses.
     */
    public final void showNewIconPackDialog(String str) {
        File externalFilesDir = getExternalFilesDir(null);
        String configDirPath = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/icon_studio/configs";
        // The name is held in a Ref.ObjectRef so the listener reads the value chosen below rather
        // than a copy taken earlier.
        Ref.ObjectRef modifiableInt = new Ref.ObjectRef();
        modifiableInt.element = configName;
        // The free-name search runs only when configName is exactly "IconPack". If "IconPack" and
        // "IconPack 1" exist but "IconPack 2" does not, the result is "IconPack 2". The names from
        // "IconPack" to "IconPack 99" are checked, and if all 100 exist the name becomes
        // "IconPack" plus the current millis.
        if (Intrinsics.areEqual(modifiableInt.element, "IconPack")) {
            String baseName = (String) modifiableInt.element;
            File typeDir = new File(configDirPath);
            if (!typeDir.exists()) {
                typeDir.mkdirs();
            }
            // Append a counter until the name is free; after 100 tries fall back to a timestamp
            String candidate = baseName;
            int counter = 0;
            while (true) {
                if (counter >= 100) {
                    candidate = baseName + System.currentTimeMillis();
                    break;
                }
                if (!new File(typeDir, candidate).exists()) {
                    break;
                }
                counter++;
                candidate = baseName + " " + counter;
            }
            modifiableInt.element = candidate;
        }

        EditText etName = new EditText(this);
        etName.setText((CharSequence) modifiableInt.element);
        // The padding values are raw pixels, not dp.
        etName.setPadding(72, 32, 72, 32);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.Lib_M3_Dark_Dialog);
        builder.setTitle(str).setView(etName)
                .setPositiveButton("确定", new NewIconPackListener(modifiableInt, etName, this, configDirPath, this))
                .setNegativeButton("取消", null);
        Dialog alertDialogCreate = builder.create();
        alertDialogCreate.getClass();
        alertDialogCreate.show();
    }

    /**
     * Refreshes only while an icon pack is set and more than 100 ms have passed since the last
     * accepted call. With lastTime 1000, a call at 1080 is dropped and one at 1101 launches
     * RefreshTask and sets lastTime. Dropped calls are not retried, so the last broadcast of a
     * burst may not trigger a refresh.
     */
    public final void refreshThrottled() {
        if (this.iconPackFlow.getValue() != null) {
            Throttle throttle = this.throttle;
            throttle.getClass();
            if (System.currentTimeMillis() - throttle.lastTime > 100) {
                throttle.lastTime = System.currentTimeMillis();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshTask(this, null, 2));
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }

    static {
        defaultFlag = 0;
    }

    /**
     * Holds the activity that created it and forwards matching broadcasts to that activity's
     * refreshThrottled.
     */
    public static final class UpdateIconsReceiver extends BroadcastReceiver {
        public final MainActivity activity;

        public UpdateIconsReceiver(MainActivity mainActivity) {
            super();
            this.activity = mainActivity;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            context.getClass();
            intent.getClass();
            String action = intent.getAction();
            // The action is checked again here, so only UPDATE_ICONS intents trigger a refresh
            // even if the receiver gets other actions.
            if (Intrinsics.areEqual(action, "UPDATE_ICONS")) {
                this.activity.refreshThrottled();
            }
        }
    }
}
