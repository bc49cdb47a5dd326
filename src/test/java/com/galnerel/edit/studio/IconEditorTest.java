/*
 * Drives the icon editor's screens through Robolectric. HomeActivity lists the icon packs, and
 * MainActivity is opened on the "IconPack" config with its three decoration tabs. Other tests
 * cover the name the new-pack dialog suggests, an edit in one option's panel that export writes to
 * files, and Apply switching the pack the launcher uses. openEditor builds the editor and settles
 * it. suggestedName opens the new-pack dialog and reads its prefilled text, using findEditText to
 * search the dialog's view tree. Tests that need app icons first register launcher entries with
 * the shadow LauncherApps. Results are read back from the external files directory and the
 * launcher's preferences.
 */
package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.util.List;

import com.torrovex.launcher.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import androidx.appcompat.app.AlertDialog;

import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.util.ConfigUtil;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.HostRunner;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherModel;
import com.welrovan.oreo.R;

import unnamed.IconDecorationFragment;
import unnamed.LoadState;

/**
 * The icon editor's jobs: pack grid, tabs, new-pack name, an option's
 * panel and export, Apply.
 */
@RunWith(RobolectricTestRunner.class)
public class IconEditorTest {

    /**
     * Passes the "config" extra as IconPack, then drains the main looper so work posted during
     * setup has run before a test reads views.
     */
    private static MainActivity openEditor() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("config", "IconPack"));
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call opens a new dialog and reads the latest one shown, so a second call in the same
     * test reads the second dialog and sees the state at that moment.
     */
    private static String suggestedName(MainActivity activity) {
        activity.showNewIconPackDialog("title");
        Dialog dialog = ShadowDialog.getLatestDialog();
        return findEditText(dialog.getWindow().getDecorView()).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when the
     * tree holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void packGridListsTheBuiltInPacks() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A lower bound, not an exact count: the test holds for three or more packs in the
        // adapter.
        assertTrue(activity.getBinding().iconPackList.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void editorHasThreeTabsWithTheirItemLists() {
        MainActivity activity = openEditor();

        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        // tabFlow's value is read as the page fragments in tab order, and the option counts 8, 5
        // and 3 are checked against pages 0, 1 and 2.
        List pages = (List) activity.tabFlow.getValue();
        assertEquals(8, ((IconDecorationFragment) pages.get(0)).options.size());
        assertEquals(5, ((IconDecorationFragment) pages.get(1)).options.size());
        assertEquals(3, ((IconDecorationFragment) pages.get(2)).options.size());
    }

    @Test
    public void newPackDialogSuggestsAFreeName() {
        MainActivity activity = openEditor();
        // The suggested name is derived from configName, so it is pinned here before the dialog
        // opens.
        activity.configName = "IconPack";

        assertEquals("IconPack", suggestedName(activity));
        // With no folder under icon_studio/configs the base name comes back unchanged. Once an
        // IconPack folder exists, the suggestion becomes "IconPack 1".
        new File(activity.getExternalFilesDir(null), "icon_studio/configs/IconPack").mkdirs();
        assertEquals("IconPack 1", suggestedName(activity));
    }

    @Test
    public void anOptionOpensItsPanelAndItsEditIsExported() throws Exception {
        // The editor draws its preview from the launchable apps; the host's LauncherApps lists none
        // until it is given one, here the editor's own entry.
        Context app = RuntimeEnvironment.getApplication();
        // Builds the internal record that LauncherActivityInfo wraps, from HomeActivity's
        // ActivityInfo and this process's user. The wrapper's constructor is reached by
        // reflection, and the shadow LauncherApps then lists the result for that user.
        LauncherActivityInfoInternal entry = new LauncherActivityInfoInternal(app.getPackageManager()
                .getActivityInfo(new ComponentName(app, HomeActivity.class), 0),
                new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle());
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app),
                        ClassParameter.from(LauncherActivityInfoInternal.class, entry)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The apps load on the IO dispatcher; the preview is set on the main looper.
        StubServer.idleUntil(() -> activity.getBinding().previewImage.getDrawable() != null);

        // The Logo page's fifth option, Shadow: its panel turns the logo's shadow on and sizes it.
        IconDecorationFragment logoPage = (IconDecorationFragment) ((List) activity.tabFlow.getValue()).get(0);
        // Adapter position 4 is the fifth option. The idle that follows lets the click put its
        // panel fragment into panel_container before the panel is looked up.
        logoPage.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = activity.getSupportFragmentManager().findFragmentById(R.id.panel_container).getView();
        panel.findViewById(R.id.enable_switch).performClick();
        ((SeekbarContainerView) panel.findViewById(R.id.size_slider)).sliderBinding.seekBar.setProgress(30);
        // The toolbar action brings up an AlertDialog whose positive button starts the save. The
        // idle after it lets posted work finish before the files are read.
        activity.getBinding().toolbarAction.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File pack = new File(activity.getExternalFilesDir(null), "icon_studio/configs/IconPack");
        // length() is 0 for a missing file as well as an empty one, so each check requires the
        // file to exist and hold data.
        for (String name : new String[] {"configs.json", "preview.png", "appfilter.xml"}) {
            assertTrue(name, new File(pack, name).length() > 0);
        }
        IconConfig saved = ConfigUtil.loadIconConfig(activity, "IconPack");
        assertTrue(saved.getLogo().getShadow().getEnabled());
        // A delta of 0 requires the saved radius to equal the slider's progress of 30 exactly.
        assertEquals(30, saved.getLogo().getShadow().getRadius(), 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void applyKeepsTheNamedPackInTheLauncherAndRedrawsTheDrawer() throws Exception {
        // The drawer needs app entries, so this app's launcher activities are registered first.
        // The model's worker looper and then the main looper are drained so the entries load and
        // bind into apps_list.
        HostRunner.installLauncherEntries();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(LauncherModel.getWorker().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The first drawer icon is kept across Apply so its redrawn drawable can be read
        // afterwards.
        BubbleTextView app = (BubbleTextView) ((ViewGroup) launcher.mAppsView.findViewById(R.id.apps_list)).getChildAt(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("config", "MyIconPack 2")).setup().get();

        activity.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Apply stores the config name from the intent ("MyIconPack 2") under theme_icon_pack in
        // the launcher's prefs.
        assertEquals("MyIconPack 2", LoadState.getPrefs(launcher).getString("theme_icon_pack", ""));
        // The pack's green circle (0.85 of the icon) now stands behind the app's icon (0.6) in the drawer.
        Bitmap icon = ((BitmapDrawable) app.getCompoundDrawables()[1]).getBitmap();
        // Samples the horizontal centre, one eighth down from the top. That point lies 0.375 of
        // the height from the centre, inside the circle's 0.425 radius. It is also above the app
        // icon's top edge at 0.2, so only the pack's green shows there.
        assertEquals(Color.parseColor("#43A047"), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 8));
    }
}
