package unnamed;

/**
 * Back callback that starts enabled and hands itself to onBack on each press.
 */
public final class BackPressCallback extends BackPressedCallbackBase {
    public final BackHandler onBack;

    public BackPressCallback(BackHandler backHandler) {
        super(true);
        this.onBack = backHandler;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke(this);
    }
}
