package unnamed;

public final class WidgetStateObserver extends SizeSpec implements LocalValueConsumer, FocusOptionsNode {
    @Override
    public final void applyFocusOptions(FocusOptions focusOptions) {
        // Reads the widget state from the composition locals each time focus options are asked
        // for.
        RawWidgetState rawWidgetState = (RawWidgetState) ToastUtils.lookup(this, LocalKeys.rawWidgetState);
        WidgetStateMask widgetStateMask = (WidgetStateMask) rawWidgetState.state.getValue();
        // Mode 1 makes the node unfocusable; every other mode allows focus.
        focusOptions.setFocusable(!(widgetStateMask.mode == 1));
    }
}
