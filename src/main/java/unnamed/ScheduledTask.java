package unnamed;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.List;

// 运行调度任务
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object first, second, third, fourth;

    public ScheduledTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kind 0 hands off to the transport scheduler; any other kind treats the four fields as a
        // work-scheduling batch.
        switch (kind) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                break;

            default:
                List<ScheduledItem> scheduledItems = (List<ScheduledItem>) this.first;
                RequestKey requestKey = (RequestKey) this.second;
                ExecutionContext executionContext = (ExecutionContext) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;

                // Every item is scheduled before runAll, so the runner sees the whole batch
                // already registered.
                for (ScheduledItem scheduledItem : scheduledItems) {
                    scheduledItem.schedule(requestKey.key);
                }

                TaskRunner.runAll(executionContext, workDatabase, scheduledItems);
                break;
        }
    }

}
