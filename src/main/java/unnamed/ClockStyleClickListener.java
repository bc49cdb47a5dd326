package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;

/**
 * On a click, applies the chosen clock style in a coroutine bound to the dialog's lifecycle.
 */
public final class ClockStyleClickListener implements View.OnClickListener {
    public final ClockFreeStyleBean bean;
    public final WidgetConfigDialogFragment host;
    public final RecyclerView recyclerView;
    public final ClockStyleAdapter adapter;
    public final int position;
    public final View anchorView;

    public ClockStyleClickListener(ClockFreeStyleBean clockFreeStyleBean, WidgetConfigDialogFragment fragment, RecyclerView recyclerView, ClockStyleAdapter adapter, int position, View anchorView) {
        super();

        this.bean = clockFreeStyleBean;
        this.host = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        String name = bean.getName();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(host);
        // This dispatcher is read but not used; the task runs on BackgroundDispatcher.shared.
        TaskDispatcher dispatcher = AppDispatchers.defaultDispatcher;
        // The task carries everything needed to update the list.
        kotlinx.coroutines.BuildersKt.launch(scope, BackgroundDispatcher.shared, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyClockStyleTask(recyclerView, host, bean, name, adapter, position, anchorView, null));
    }
}
