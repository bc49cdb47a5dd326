/*
 * Shows a bottom sheet with a two-column grid of clock widget previews fetched from a server, and
 * marks the one matching the current clock view. onCreateView sets up the grid over an initially
 * empty shared list, then starts the node request. Its callback filters the returned nodes, copies
 * each node's name and preview onto the bean, and posts runnables to the view that work with the
 * shared list, grid and progress view. samsungClockView must be assigned before any item binds,
 * because binding reads its widgetType. onViewCreated then removes the dialog's background dim.
 */
package com.torrovex.launcher.widget.custom;

import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.welrovan.oreo.R;
import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DecorationRunnable;
import unnamed.ResultRunnable;
import unnamed.ThemeClickListener;
import unnamed.UpgradeRunnable;

public final class SamsungClockWidgetBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Assigned from outside this class; while null, getSamsungClockView throws instead of
     * returning null.
     */
    public SamsungClockView samsungClockView;

    public final SamsungClockView getSamsungClockView() {
        final SamsungClockView samsungClockView = this.samsungClockView;
        if (samsungClockView == null) {
            // This call always throws, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("samsungClockView");
            throw null;
        }
        return samsungClockView;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);
        final View view = inflater.inflate(R.layout.compose_clock_req_dialog_layout, container, false);
        final RecyclerView rv = view.findViewById(R.id.rv);
        final View progress = view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Shared by the adapter and the posted decoration, result and upgrade runnables; it stays
        // empty until a result is posted, so the grid starts with no items.
        final ArrayList<SamsungClockWidgetBean> list = new ArrayList<>();
        // A zero delay still queues the runnable, so it runs on the view's thread after this
        // method has returned.
        view.postDelayed(
                new DecorationRunnable(rv, list, 2),
                0
        );
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public final int getItemCount() {
                return list.size();
            }

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ComposeClockWeatherReqUtil.Holder holder1 = (ComposeClockWeatherReqUtil.Holder) holder;
                Objects.requireNonNull(holder1);
                // Each item is forced to a 140dp square, the same size
                // SamsungClockWidgetItemDecoration uses to space the two columns. The params must
                // be set here because onCreateViewHolder inflates the item without a parent.
                holder1.getItemBinding().getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                        (int)(140 * Resources.getSystem().getDisplayMetrics().density),
                        (int)(140 * Resources.getSystem().getDisplayMetrics().density)
                ));
                SamsungClockWidgetBean bean = (SamsungClockWidgetBean) Objects.requireNonNull(list.get(position));
                // An entry with an empty name gets the local empty-widget drawable instead of a
                // preview load.
                if (bean.getName().length() == 0) {
                    holder1.getItemBinding().iv.setImageResource(R.drawable.widget_empty_2x2);
                } else {
                    Request.Companion.loadPreview(
                            SamsungClockWidgetBottomDialogFragment.this.requireContext(), holder1.getItemBinding().iv, bean.getPreview_name(), bean.getPreviewUrl()
                    );
                }
                // The selection badge shows only on the entry whose name equals the clock view's
                // current widgetType.
                holder1.getItemBinding().selected.setVisibility(
                        Intrinsics.areEqual(bean.getName(), getSamsungClockView().widgetType) ?
                                View.VISIBLE :
                                View.GONE
                );
                // Clicks carry the bean and the progress view, so the listener can show or hide
                // loading for this sheet.
                holder1.getItemBinding().iv.setOnClickListener(
                        new ThemeClickListener(SamsungClockWidgetBottomDialogFragment.this, bean, progress, 1)
                );
            }

            @NonNull
            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                Objects.requireNonNull(parent);
                Object binding = WidgetThemesItemLayoutBinding.inflate(
                        LayoutInflater.from(SamsungClockWidgetBottomDialogFragment.this.getContext()), null, false
                );
                return new ComposeClockWeatherReqUtil.Holder(
                        Objects.requireNonNull((WidgetThemesItemLayoutBinding) binding)
                );
            }
        });
        final Context context = requireContext();
        Objects.requireNonNull(context);
        Request.Callback<SamsungClockWidgetBean> callback = new Request.Callback<SamsungClockWidgetBean>() {
            @Override
            public void onFail(Throwable t) {
            }

            @Override
            public void onResult(@NonNull ArrayList<NodeBean<SamsungClockWidgetBean>> list1) {
                // Only beans with version 1 or lower are kept. For example, nodes with versions 1,
                // 2 and 0 yield two beans, each renamed from its node.
                final ArrayList<SamsungClockWidgetBean> list2 = new ArrayList<>();
                for (NodeBean<SamsungClockWidgetBean> nodeBean : Objects.requireNonNull(list1)) {
                    SamsungClockWidgetBean bean = nodeBean.getResources();
                    if (bean.getVersion() > 1) {
                        continue;
                    }
                    bean.setName(nodeBean.getName());
                    bean.setPreviewUrl(nodeBean.getPreview());
                    list2.add(bean);
                }
                // Posting hands the filtered beans to the view's thread, where the shared list,
                // grid and progress view are handled.
                view.post(
                        new ResultRunnable(list, list2, rv, progress, 2)
                );
            }

            @Override
            public void onUpgrade(@NonNull ArrayList<NodeBean<SamsungClockWidgetBean>> list1) {
                ArrayList<SamsungClockWidgetBean> list2 = new ArrayList<>();
                for (NodeBean<SamsungClockWidgetBean> nodeBean : list1) {
                    SamsungClockWidgetBean bean = nodeBean.getResources();
                    if (bean.getVersion() > 1) {
                        continue;
                    }
                    bean.setName(nodeBean.getName());
                    bean.setPreviewUrl(nodeBean.getPreview());
                    list2.add(bean);
                }
                // An upgrade is applied only when the count changes. For example, if 6 entries are
                // replaced by 6 different ones, nothing is posted and the grid keeps showing the
                // old entries.
                if (list2.size() != list.size()) {
                    view.post(
                            new UpgradeRunnable(list, list2, rv, progress, 2)
                    );
                }
            }

            @Override
            public void onUpgrade(@NonNull String version) {
                Objects.requireNonNull(version);
            }
        };
        // The bean's Type is passed to requestNodes together with the callback.
        final Type type = com.google.gson.reflect.TypeToken.get(SamsungClockWidgetBean.class).getType();
        final String key;
        // The key depends on the launcher flavor. IS_O_LAUNCHER is checked first, so it wins if
        // both flags are set.
        if (Utilities.IS_O_LAUNCHER) {
            key = "oreo-o";
        } else {
            if (Utilities.IS_PARALLAX_LAUNCHER) {
                key = "oreo-parallax";
            } else {
                key = "oreo-power";
            }
        }
        Objects.requireNonNull(type);
        // The request starts only after the adapter and callback exist, so any result has a list
        // and grid to fill.
        Request.Companion.requestNodes(
                context,
                ThemeConfigService.serverUrl("widgets/clock/"),
                "parallax_clock",
                key,
                callback,
                type
        );
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The dialog or its window can be null, and then the dim is left as it is. A dim of 0
        // keeps the screen behind the sheet at full brightness.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.0f);
            }
        }
    }
}
