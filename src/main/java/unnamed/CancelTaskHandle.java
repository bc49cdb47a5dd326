package unnamed;

/**
 * 取消任务处理
 */
public final class CancelTaskHandle extends CancelHandler {
    public final CancellableTask cancellable;

    public CancelTaskHandle(CancellableTask cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void onCancel() {
        // Cancels the wrapped task when the handler fires.
        this.cancellable.cancel();
    }
}
