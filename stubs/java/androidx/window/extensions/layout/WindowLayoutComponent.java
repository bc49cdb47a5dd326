// Stand-in for the device's window extensions (androidx.window.extensions.layout, which a device maker's system
// image provides; no registry serves androidx.window.extensions:extensions): the component that reports a window's
// folds and hinges. It reports none: the window library finds no extensions on this host (their provider class is
// not here), so it never asks for this component; only the copied WindowLayoutInfoRegistry names it.
package androidx.window.extensions.layout;

/**
 * Declares no listener methods, unlike the extensions' interface, which adds and removes
 * WindowLayoutInfo listeners.
 */
public interface WindowLayoutComponent {
}
