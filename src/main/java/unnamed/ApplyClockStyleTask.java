/*
 * A Kotlin suspend lambda with two arguments that applies a clock style. It serializes the bean to
 * JSON on disk off the UI thread, then posts a UI update that reloads the widget and redraws the
 * list. If the write fails, the widget is never updated.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lib.request.PrefUtils;
import com.torrovex.launcher.widget.custom.BasicWidget;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies a style of the widget style sheet (ClockStyleClickListener): its layout is written as
 * layer_cfg.json into the style's widget folder, then, on the main thread, the widget takes the
 * style (its host stores it under the widget id) and the sheet marks it.
 */
public final class ApplyClockStyleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final WidgetConfigDialogFragment host;
    public final ClockFreeStyleBean bean;
    public final String name;
    public final WidgetListAdapter adapter;
    public final int position;
    public final View anchorView;

    public ApplyClockStyleTask(RecyclerView recyclerView, WidgetConfigDialogFragment host, ClockFreeStyleBean bean, String name,
                               WidgetListAdapter adapter, int position, View anchorView, Continuation completion) {
        super(2, completion);
        this.recyclerView = recyclerView;
        this.host = host;
        this.bean = bean;
        this.name = name;
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
    }

    /**
     * Builds a fresh copy of this lambda with the same captured fields and a new continuation, so
     * each run starts from a clean state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyClockStyleTask(recyclerView, host, bean, name, adapter, position, anchorView, completion);
    }

    /**
     * Creates a copy and runs it straight away, passing Unit as the first result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyClockStyleTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in by the previous step before any work starts.
        ResultKt.throwOnFailure(result);
        File dir = PrefUtils.Companion.getWidgetDir(recyclerView.getContext(), name);
        // Creates the widget folder, and any missing parents, before the file is opened.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "layer_cfg.json"))) {
            // Gson serializes the bean's fields, and the result is written as UTF-8 bytes over any
            // earlier file.
            out.write(new Gson().toJson(bean).getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write returns early, so the widget keeps its old layout and the list is not
            // redrawn.
            return Unit.INSTANCE;
        }
        // The widget and adapter are UI objects, so they are touched only after posting back to
        // the list view's thread.
        recyclerView.post(() -> {
            ComposeWidgetView widgetView = host.widgetView;
            // There may be no widget view by the time the post runs, and then nothing is changed.
            if (widgetView == null) {
                return;
            }
            ViewParent parent = widgetView.getParent();
            // A widget hosted in a BasicWidget is switched by type name. A bare widget view
            // reloads the named layout directly.
            if (parent instanceof BasicWidget) {
                ((BasicWidget) parent).updateType(name);
            } else {
                widgetView.loadLayout(name);
            }
            // Redraws every row, so the selection mark moves to the applied style.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });
        return Unit.INSTANCE;
    }
}
