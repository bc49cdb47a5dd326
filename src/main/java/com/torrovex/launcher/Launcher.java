/*
 * The home activity. onCreate sets up the workspace layout, the extracted colours, the default
 * workspace, an icon pack receiver tied to the lifecycle, and an overlay holding the drawer and
 * the sidebar, and then may open the prime offer. The drawer and sidebar are shown by their dock
 * buttons and hidden together by a back callback that is enabled only while one of them is shown.
 * getLauncher finds this activity behind any view's context, and runPendingTask runs a queued task
 * once.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.torrovex.ad.billing.UpgradePrimeDialogActivity;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.dynamicui.ExtractedColors;
import com.torrovex.launcher.util.Themes;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.welrovan.sidebar.SidebarContainerView;

import unnamed.CallbackAdapter;
import unnamed.IconPackApplyReceiver;
import unnamed.PreferenceUtils;
import unnamed.SidebarToolsAdapter;

public class Launcher extends AppCompatActivity {
    /** What the launcher shows: the workspace. */
    public enum State { WORKSPACE }

    /**
     * It is static, so every instance shares it and it outlives the activity being recreated, for
     * as long as the process lives.
     */
    public static State mState = State.WORKSPACE;
    public Workspace mWorkspace;
    public ExtractedColors mExtractedColors;
    /** The clock widget whose photo frame asked for a picture (CallbackAdapter kind 11 hands it the photo). */
    public ComposeClockWeatherWidgetView customClockWeatherWidgetView;
    /**
     * The picker is registered as a field so that registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPicker =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CallbackAdapter(this, 11));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        // This must follow setContentView, or findViewById returns null.
        mWorkspace = findViewById(R.id.workspace);
        mExtractedColors = new ExtractedColors(this);
        mWorkspace.bindDefaultWorkspace();
        // As a lifecycle observer, the receiver gets this activity's lifecycle events with no
        // explicit calls from it.
        getLifecycle().addObserver(new IconPackApplyReceiver(this));
        // This runs after setContentView, since addContentView adds to the existing content.
        bindOverlay();
        WorkspaceOptions options = new WorkspaceOptions(this);
        // One WorkspaceOptions handles both touches and long clicks on the workspace.
        mWorkspace.setOnTouchListener(options);
        mWorkspace.setOnLongClickListener(options);
        // This runs on every onCreate, so a recreated activity can show the offer again while the
        // conditions still hold.
        showUpgradePrompt();
    }

    /** Offers prime (UpgradePrimeDialogActivity) to a user who is not prime and has not ticked its "Don't show again". */
    public void showUpgradePrompt() {
        if (!Themes.isPrimeUser(this)
                && !PreferenceUtils.get(this).getBoolean("launcher_extra_pre_name", "no_show_popup_prime", false)) {
            startActivity(new Intent(this, UpgradePrimeDialogActivity.class));
        }
    }

    /** The launcher a view's context belongs to, or null. */
    public static Launcher getLauncher(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper around the activity. It stops at the
        // launcher, or at a context that is no wrapper, such as the application, and then returns
        // null.
        while (context instanceof ContextWrapper && !(context instanceof Launcher)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Launcher ? (Launcher) context : null;
    }

    /** Work waiting for the launcher to be ready (DispatchRunnable kind 18 runs it once). */
    public Runnable mPendingTask;

    public static void runPendingTask(Launcher launcher) {
        Runnable task = launcher.mPendingTask;
        // The field is cleared before the task runs, so a task that queues another keeps it, and a
        // repeat call runs nothing.
        launcher.mPendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    /** The all-apps drawer and the sidebar (launcher_overlay), each opened by its dock control; back closes them. */
    public AllAppsContainerView mAppsView;
    public SidebarContainerView mSidebar;
    /**
     * The callback starts disabled, so back falls through to the default handling while no panel
     * is open.
     */
    private final OnBackPressedCallback mClosePanels = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Both panels are hidden whichever one was open, and the callback turns itself off.
            mAppsView.setVisibility(View.GONE);
            mSidebar.setVisibility(View.GONE);
            setEnabled(false);
        }
    };

    /** Lays the desktop search bar, the dock, the drawer and the sidebar over the workspace. */
    private void bindOverlay() {
        addContentView(getLayoutInflater().inflate(R.layout.launcher_overlay, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAppsView = findViewById(R.id.apps_view);
        mSidebar = findViewById(R.id.sidebar);
        mSidebar.setToolsAdapter(new SidebarToolsAdapter(this));
        findViewById(R.id.all_apps_button).setOnClickListener(v -> showPanel(mAppsView));
        findViewById(R.id.sidebar_button).setOnClickListener(v -> showPanel(mSidebar));
        // The callback is tied to this activity, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, mClosePanels);
    }

    private void showPanel(View panel) {
        panel.setVisibility(View.VISIBLE);
        // Enabling the callback makes the next back press close the panel instead of leaving the
        // launcher.
        mClosePanels.setEnabled(true);
    }
}
