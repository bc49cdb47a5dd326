package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Runnable whose action is chosen by classId; any value other than 0 takes the default branch.
 */
public final class TaskRunnable2 implements Runnable {
    public final int classId;
    public final Object updated;
    public final int requestCode;
    public final Object value;

    public TaskRunnable2(Object updated, int requestCode, int classId, Object value) {
        this.classId = classId;
        this.updated = updated;
        this.requestCode = requestCode;
        this.value = value;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        Object value = this.value;
        int requestCode = this.requestCode;
        Object updated = this.updated;
        switch (classId) {
            case 0:
                // Hands the result of a launch that finished at once to the registry, which delivers it to the
                // launcher's callback or keeps it until one is registered.
                ((ActivityResultRegistry) updated).dispatchResult(requestCode,
                        ((ActivityResultContract.SynchronousResult) value).getValue());
                break;
            default:
                com.ironsource.id.J((com.ironsource.id) updated, requestCode, (String) value);
                break;
        }
    }
}
