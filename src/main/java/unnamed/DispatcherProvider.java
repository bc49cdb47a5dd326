/*
 * Declares the bar operations a subclass may override: hiding by an inset-type mask, showing,
 * immersive behavior, and light appearance for the status or navigation bars.
 */
package unnamed;

/**
 * Stands for AndroidX core's WindowInsetsControllerCompat.Impl, private in the library: the system
 * bars' controller that InsetsControllerImpl (the API 30 one) fills in. As in the library, the base
 * does nothing. (Other files' static DispatcherProvider calls are Compose functions, not this.)
 */
public abstract class DispatcherProvider {
    public void hide(int types) {
    }

    /**
     * Without an override, the bars always read as not light.
     */
    public boolean isAppearanceLightBars() {
        return false;
    }

    public void setLightNavigationBars(boolean light) {
    }

    public void setLightStatusBars(boolean light) {
    }

    public void setImmersiveBehavior() {
    }

    public void show() {
    }
}
