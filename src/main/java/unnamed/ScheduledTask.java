package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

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
        // work-rescheduling batch.
        switch (kind) {
            case 0:
                // The scheduler's own job body is private; its public entry runs the same body.
                ((DefaultScheduler) this.first).schedule((TransportContext) this.second, (EventInternal) this.fourth, (TransportScheduleCallback) this.third);
                break;

            default:
                List<Scheduler> scheduledItems = (List<Scheduler>) this.first;
                WorkGenerationalId requestKey = (WorkGenerationalId) this.second;
                Configuration executionContext = (Configuration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;

                // Every scheduler drops the work's id before the whole batch is scheduled again.
                for (Scheduler scheduledItem : scheduledItems) {
                    scheduledItem.cancel(requestKey.getWorkSpecId());
                }

                Schedulers.schedule(executionContext, workDatabase, scheduledItems);
                break;
        }
    }

}
