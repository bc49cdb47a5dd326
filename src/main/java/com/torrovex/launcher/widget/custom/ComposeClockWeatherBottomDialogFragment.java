/*
 * Shows compose clock styles as a two-column grid in a bottom sheet. The list starts with the
 * built-in names, the server's styles are appended when the request returns, and the progress view
 * is hidden whether the request succeeds or fails. Each bind marks the style equal to
 * composeWidgetView's type and gives the preview a WidgetDownloadClickListener.
 * StyleDownloadCallback moves a finished download onto the UI thread through DispatchTask2.
 * composeWidgetView must be set before items are bound, because onBindViewHolder reads it with no
 * null check.
 */
package com.torrovex.launcher.widget.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import unnamed.DecorationRunnable;
import unnamed.DispatchTask2;
import unnamed.WidgetDownloadClickListener;

/**
 * Bottom sheet of compose clock styles: the built-in ones, then those of the server (category
 * compose_clock); the one the widget shows is marked, a tap applies one (downloading it first).
 */
public final class ComposeClockWeatherBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set from outside before the sheet is shown; the adapter compares its widget type with each
     * style name.
     */
    public ComposeClockWeatherWidgetView composeWidgetView;

    public final ComposeClockWeatherWidgetView getComposeWidgetView() {
        return composeWidgetView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compose_clock_req_dialog_layout, container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        View progress = view.findViewById(R.id.progress);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // One list backs the adapter. It is changed only on the UI thread (here and in the
        // view.post of onResult), so getItemCount and the data stay in step.
        ArrayList<ComposeWidgetBean> list = new ArrayList<>();
        // Built-in styles carry only a name; their preview and download addresses stay as empty
        // strings.
        for (String name : ComposeClockWeatherReqUtil.getINTERNAL_COMPOSE()) {
            ComposeWidgetBean bean = new ComposeWidgetBean();
            bean.setName(name);
            list.add(bean);
        }
        // Posted with no delay, so the DecorationRunnable runs on a later pass of the message
        // queue, after onCreateView has returned.
        view.postDelayed(new DecorationRunnable(rv, list, 0), 0);
        rv.setAdapter(new RecyclerView.Adapter<ComposeClockWeatherReqUtil.Holder>() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @NonNull
            @Override
            public ComposeClockWeatherReqUtil.Holder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                return new ComposeClockWeatherReqUtil.Holder(
                        WidgetThemesItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ComposeClockWeatherReqUtil.Holder holder, int position) {
                ComposeWidgetBean bean = list.get(position);
                // The preview is looked up under the name plus "_preview"; for built-in styles the
                // URL passed is the empty default.
                Request.Companion.loadPreview(requireContext(), holder.getItemBinding().iv, bean.getName() + "_preview",
                        bean.getPreviewUrl());
                // Only the style whose name equals the widget's current type shows the selection
                // mark.
                holder.getItemBinding().selected.setVisibility(
                        bean.getName().equals(composeWidgetView.getWidgetType()) ? View.VISIBLE : View.GONE);
                // Every bind installs a new listener for the bean at this position, so a recycled
                // holder never acts on the style it showed before.
                holder.getItemBinding().iv.setOnClickListener(
                        new WidgetDownloadClickListener(bean, ComposeClockWeatherBottomDialogFragment.this, rv, progress));
            }
        });
        Context context = requireContext();
        // Asks for the nodes of category compose_clock under widgets/clock/. Both outcomes post to
        // view, so list and view changes happen on the UI thread whatever thread the callback
        // uses. The TypeToken tells the request to read each node's payload as a
        // ComposeWidgetBean.
        Request.Companion.requestNodes(context, ThemeConfigService.serverUrl("widgets/clock/"),
                "compose_clock", "oreo-o", new Request.Callback<ComposeWidgetBean>() {
                    @Override
                    public void onFail(Throwable t) {
                        // On failure the built-in styles stay and only the progress view is
                        // hidden.
                        view.post(() -> progress.setVisibility(View.GONE));
                    }

                    @Override
                    public void onResult(ArrayList<NodeBean<ComposeWidgetBean>> nodes) {
                        // Parsing runs on the callback's own thread; only the list change and the
                        // refresh are posted to the UI thread.
                        ArrayList<ComposeWidgetBean> beans = ComposeClockWeatherReqUtil.parseNode(new ArrayList<NodeBean>(nodes));
                        view.post(() -> {
                            list.addAll(beans);
                            // A full refresh, since the appended range is not tracked; the
                            // built-in items keep their places at the front.
                            rv.getAdapter().notifyDataSetChanged();
                            progress.setVisibility(View.GONE);
                        });
                    }

                    // Upgrade notices of either form are ignored; the grid lists only the nodes of
                    // onResult.
                    @Override
                    public void onUpgrade(ArrayList<NodeBean<ComposeWidgetBean>> nodes) {
                    }

                    @Override
                    public void onUpgrade(String version) {
                    }
                }, TypeToken.get(ComposeWidgetBean.class).getType());
        return view;
    }

    /** Download listener for a chosen compose clock style; on success the style is applied. */
    public static final class StyleDownloadCallback implements Request.DownloadCallback {
        final ComposeClockWeatherBottomDialogFragment fragment;
        final View progress;
        final String name;

        public StyleDownloadCallback(ComposeClockWeatherBottomDialogFragment fragment, View progress, String name) {
            this.fragment = fragment;
            this.progress = progress;
            this.name = name;
        }

        /**
         * Errors and progress reports are not passed on to the sheet.
         */
        @Override
        public void onError() {
        }

        @Override
        public void onProgress(long downloadSize, long totalSize) {
        }

        @Override
        public void onSuc() {
            // getActivity is null once the sheet is detached; the success is then dropped and
            // nothing is applied.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // DispatchTask2 gets the fragment, this callback, the progress view and the chosen
                // name, so the apply step runs on the UI thread.
                activity.runOnUiThread(new DispatchTask2(fragment, this, progress, name));
            }
        }
    }
}
