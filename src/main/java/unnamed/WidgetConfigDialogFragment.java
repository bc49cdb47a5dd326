/*
 * Transparent bottom sheet that lists widget styles in a two-column grid. Before it is shown,
 * widgetView must be set, and folderPath and fileName name the JSON file that Request.loadJson
 * reads. The grid's span lookup, ViewTask, adapter and load callback all share one ArrayList.
 * Saved state is discarded, so a recreated sheet has no widgetView and dismisses itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;
import com.welrovan.oreo.R;
import com.lib.request.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class WidgetConfigDialogFragment extends BottomSheetDialogFragment {
    public int spanCount;
    /**
     * Must be set by whoever shows the sheet; without it, onCreateView dismisses the sheet and
     * returns no view.
     */
    public ComposeWidgetView widgetView;
    public String folderPath = "";
    public String fileName = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no instance retention and a cleared bundle, a recreated fragment keeps none of the
        // fields set by the caller.
        setRetainInstance(false);
        if (bundle != null) {
            bundle.clear();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            // A zero dim amount and a transparent status bar leave the content behind the sheet
            // visible without darkening.
            window.setDimAmount(0.0f);
            window.clearFlags(2);
            getContext();
            WindowUtils.configure(window);
            window.setStatusBarColor(0);
            int sdkInt = Build.VERSION.SDK_INT;
            // The contrast enforcement setters exist only from API 29, so they are called only on
            // those versions.
            if (sdkInt >= 29) {
                window.setNavigationBarContrastEnforced(false);
                window.setStatusBarContrastEnforced(false);
            }
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.widgetView == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View viewInflate = layoutInflater.inflate(R.layout.lib_widget_req_dialog_layout, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rv);
        View viewFindViewById = viewInflate.findViewById(R.id.progress);
        Switch autoRedownload = (Switch) viewInflate.findViewById(R.id.auto_redownload);
        viewFindViewById.setVisibility(0);
        getContext();
        // Two spans, vertical orientation, not reversed; WidgetSpanSizeLookup reads the same list
        // to size each item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        ArrayList arrayList = new ArrayList();
        gridLayoutManager.setSpanSizeLookup(new WidgetSpanSizeLookup(arrayList));
        // A zero delay still defers ViewTask to a later pass of the main looper, after this method
        // has returned the view.
        viewInflate.postDelayed(new ViewTask(recyclerView, 2, arrayList, gridLayoutManager), 0L);
        recyclerView.setAdapter(new WidgetListAdapter(this, arrayList, recyclerView, viewFindViewById));
        Context contextRequireContext = requireContext();
        String folder = this.folderPath;
        String name = this.fileName;
        WidgetListCallback callback = new WidgetListCallback(viewInflate, arrayList, recyclerView, viewFindViewById);
        Type type = TypeToken.get(ClockFreeStyleBean.class).getType();
        HashMap map = Request.pendingRequests;
        // A fileName of clock reads clock.json from folderPath, and the bare name is also passed
        // to loadJson.
        String jsonName = name.concat(".json");
        Request.Companion.loadJson(contextRequireContext, folder, jsonName, name, callback, type);
        return viewInflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Clearing the bundle leaves nothing saved for this sheet.
        bundle.clear();
    }

    @Override
    public final void onStart() {
        // The bar colours are applied again once the dialog starts, this time including a
        // transparent navigation bar.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setStatusBarColor(0);
                window.setNavigationBarColor(0);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    window.setNavigationBarContrastEnforced(false);
                    window.setStatusBarContrastEnforced(false);
                }
            }
        }
    }
}
